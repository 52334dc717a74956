// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): ListenableFuture. Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package ha;

public interface ListenableResult {
}
