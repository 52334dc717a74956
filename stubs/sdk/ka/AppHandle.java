// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: FirebaseApp. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ka;

public class AppHandle {
    public final Options options;

    public AppHandle(Options options) {
        this.options = options;
    }

    /**
     * Never throws; FirebaseApp throws IllegalStateException once deleted.
     */
    public void checkActive() {
    }

    public static class Options {
        public String projectNumber;
        public String appId;
    }
}
