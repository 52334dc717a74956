// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): CallOptions (a: deadline, b: executor, e(key, value): copy with an option). Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package io.grpc;

public class b_2 {
    public Object a;
    public Object b;
    public final java.util.Map<Object, Object> options = new java.util.HashMap<>();

    public b_2() {
    }

    public b_2(b_2 other) {
        a = other.a;
        b = other.b;
        options.putAll(other.options);
    }

    public b_2 e(Object key, Object value) {
        b_2 copy = new b_2(this);
        copy.options.put(key, value);
        return copy;
    }
}
