// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): Deadline. Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package gj;

public final class CallDeadline {
    public static final TimeSource DEFAULT_SOURCE = System::nanoTime;
    public final long deadlineNanos;

    /**
     * Huge timeouts overflow here; gRPC's Deadline clamps its offset instead.
     */
    public CallDeadline(long timeoutNanos) {
        deadlineNanos = DEFAULT_SOURCE.nanoTime() + timeoutNanos;
    }

    public interface TimeSource {
        long nanoTime();
    }
}
