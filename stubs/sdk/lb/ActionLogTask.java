// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the task that logs a message action. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import com.google.android.gms.tasks.OnSuccessListener;

import pb.FiamMessage;

public class ActionLogTask implements OnSuccessListener<String> {
    public final MetricsLogger logger;
    public final FiamMessage message;
    public final int kind;

    public ActionLogTask(MetricsLogger logger, FiamMessage message, int kind) {
        this.logger = logger;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String installationId) {
    }
}
