// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): ProtoLiteUtils. Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package lj;

public final class ProtoMarshallers {
    public static final com.google.protobuf.i_2 extensionRegistry = new com.google.protobuf.i_2();

    public static final class Marshaller<T> {
        public final T defaultInstance;

        public Marshaller(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
