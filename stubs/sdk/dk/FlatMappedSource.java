// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its Maybe flat-map operator. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package dk;

import sj.AsyncResult;

public class FlatMappedSource<T> extends AsyncResult<T> {
    public final AsyncResult source;
    public final Object mapper;

    public FlatMappedSource(AsyncResult source, Object mapper) {
        super(null);
        this.source = source;
        this.mapper = mapper;
    }
}
