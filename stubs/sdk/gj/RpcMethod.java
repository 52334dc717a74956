// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): MethodDescriptor. Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package gj;

public final class RpcMethod<Req, Resp> {
    public enum MethodType { UNARY }

    public final MethodType type;
    public final String fullMethodName;
    public final Object requestMarshaller;
    public final Object responseMarshaller;
    public final boolean sampledToLocalTracing;

    public RpcMethod(MethodType type, String fullMethodName, Object requestMarshaller, Object responseMarshaller,
            boolean sampledToLocalTracing) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.sampledToLocalTracing = sampledToLocalTracing;
    }

    /**
     * A null part gives text such as null/Get here, whereas gRPC's generateFullMethodName rejects
     * null with an exception.
     */
    public static String fullMethodName(String service, String method) {
        return service + "/" + method;
    }
}
