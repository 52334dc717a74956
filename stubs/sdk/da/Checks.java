// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): Preconditions. Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package da;

public final class Checks {
    public static int initFlag;

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
