// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: a consumer of the message stream manager. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

public class StreamManagerConsumer {
    public final MessageStreamManager manager;
    public final int kind;

    public StreamManagerConsumer(MessageStreamManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
