// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the task that notifies one listener. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package j2;

public class NotifyTask implements Runnable {
    public final Object entry;
    public final Object message;
    public final Object detail;
    public final int kind;

    public NotifyTask(Object entry, Object message, int kind) {
        this(entry, message, null, kind);
    }

    public NotifyTask(Object entry, Object message, Object detail, int kind) {
        this.entry = entry;
        this.message = message;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
