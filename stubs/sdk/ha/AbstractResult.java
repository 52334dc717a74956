// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): AbstractFuture. Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package ha;

public abstract class AbstractResult implements ListenableResult {
    public abstract boolean isDone();
}
