// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its event source. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ra;

import u1.SharedHandler;

public final class EventSource {
    public static SharedHandler sharedHandler = SharedHandler.DEFAULT;
}
