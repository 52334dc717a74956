// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: a stream consumer. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ab;

public class SupportedSchemaFetcher {
    public final Object target;
    public final int kind;

    public SupportedSchemaFetcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
