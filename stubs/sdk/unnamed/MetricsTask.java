// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the task that logs a dismiss or render error. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import lb.MetricsLogger;

import pb.FiamMessage;

public class MetricsTask implements OnSuccessListener<String> {
    public final MetricsLogger logger;
    public final FiamMessage message;
    public final Object reason;
    public final int kind;

    public MetricsTask(MetricsLogger logger, FiamMessage message, Object reason, int kind) {
        this.logger = logger;
        this.message = message;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String installationId) {
    }
}
