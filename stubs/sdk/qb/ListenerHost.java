// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: an event listener host. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package qb;

public final class ListenerHost {
    public interface Listener {
        void forwardEvent(Event event);
    }
}
