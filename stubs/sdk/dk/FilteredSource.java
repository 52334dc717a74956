// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its Maybe filter operator. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package dk;

import sj.AsyncResult;

public class FilteredSource<T> extends AsyncResult<T> {
    public final AsyncResult source;
    public final Object filter;

    public FilteredSource(AsyncResult source, Object filter) {
        super(null);
        this.source = source;
        this.filter = filter;
    }
}
