// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its impression store. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import ac.ImpressionList;

import sj.AsyncResult;

public class ImpressionStore {
    public static final ImpressionList EMPTY_IMPRESSIONS = new ImpressionList();
    public final Storage storage = new Storage();

    public static class Storage {
        public Object stored;

        public AsyncResult write(Object value) {
            stored = value;
            return AsyncResult.just(value);
        }
    }
}
