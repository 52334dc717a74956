// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its no-op consumer. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package yj;

public final class Callbacks {
    public static final NoOpConsumer NO_OP = new NoOpConsumer();

    public static final class NoOpConsumer {
    }
}
