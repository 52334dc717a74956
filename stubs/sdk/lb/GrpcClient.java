// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its gRPC client. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import mj.BlockingStub;

public class GrpcClient {
    public final BlockingStub stub;

    public GrpcClient(BlockingStub stub) {
        this.stub = stub;
    }
}
