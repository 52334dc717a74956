// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its Maybe peek operator. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package dk;

import sj.AsyncResult;

public class PeekSource<T> extends AsyncResult<T> {
    public final AsyncResult source;
    public final Object onSuccess;
    public final Object onError;

    public PeekSource(AsyncResult source, Object onSuccess, Object onError) {
        super(null);
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
