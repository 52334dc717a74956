// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): ClientCall. Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package gj;

public interface RpcCall {
    void cancel(String message, Throwable cause);
}
