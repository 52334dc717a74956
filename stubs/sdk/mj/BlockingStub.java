// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): the generated blocking stub (AbstractStub). Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package mj;

import gj.RpcChannel;

public class BlockingStub {
    public final RpcChannel channel;
    public final io.grpc.b_2 callOptions;

    public BlockingStub(RpcChannel channel, io.grpc.b_2 callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
