// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its in-app message. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package pb;

public class FiamMessage extends com.google.firebase.inappmessaging.model.InAppMessage {
    public final Metadata metadata = new Metadata();

    public static class Metadata {
        public boolean isTest;
    }
}
