// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the continuation that maps a service bind result to an error code. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public enum ErrorCodeContinuation implements Continuation<Object, Integer> {
    INSTANCE;

    /** Push is not rebuilt: no service binds, so the bind error code stands. */
    @Override
    public Integer then(Task<Object> task) {
        return 402;
    }
}
