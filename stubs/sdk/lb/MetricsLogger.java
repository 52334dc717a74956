// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its metrics logger. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import com.google.android.gms.tasks.Task;

import pb.FiamMessage;

public class MetricsLogger {
    public Installations installations;
    public final ListenerRegistry listeners = new ListenerRegistry();

    /** Analytics are not rebuilt: nothing is sent. */
    public void logEvent(FiamMessage message, String event, boolean withUserAction) {
    }

    public interface Installations {
        Task<String> getId();
    }
}
