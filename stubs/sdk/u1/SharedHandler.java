// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: a shared filter/handler. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package u1;

public final class SharedHandler {
    public static final SharedHandler DEFAULT = new SharedHandler();
}
