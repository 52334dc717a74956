// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): Channel. Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package gj;

public interface RpcChannel {
    RpcCall newCall(RpcMethod method, io.grpc.b_2 callOptions);
}
