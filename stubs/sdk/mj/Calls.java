// Stand-in for a gRPC/protobuf-lite internal that R8 moved into the app's packages (the real grpc and
// protobuf-javalite types can't serve: the app reaches their private fields): ClientCalls (blocking unary calls). Only the members
// app/dispatch/TaggedDispatcher calls; campaign fetches are not rebuilt.
package mj;

import gj.RpcCall;
import ha.ListenableResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Logger;

public final class Calls {
    public static final Logger logger = Logger.getLogger(Calls.class.getName());
    public static final Object STUB_TYPE_KEY = "internal-stub-type";

    public enum StubType { BLOCKING }

    /** No campaign service is rebuilt: the call fails. */
    public static ListenableResult futureUnaryCall(RpcCall call, Object request) {
        throw new UnsupportedOperationException("in-app messaging campaigns are not served");
    }

    /**
     * Both interruption and failure come out here as a plain RuntimeException, and the interrupt
     * flag is not set again, unlike gRPC's ClientCalls, which sets the flag again and throws a
     * StatusRuntimeException.
     */
    public static Object getUnchecked(ListenableResult future) {
        try {
            return ((Future<?>) future).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    public static RuntimeException cancelThrow(RpcCall call, Throwable t) {
        call.cancel("Call failed", t);
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        throw (Error) t;
    }

    public static final class WaitingExecutor implements java.util.concurrent.Executor {
        private final java.util.concurrent.LinkedBlockingQueue<Runnable> queue = new java.util.concurrent.LinkedBlockingQueue<>();

        @Override
        public void execute(Runnable runnable) {
            queue.add(runnable);
        }

        public void waitAndDrain() throws InterruptedException {
            Runnable runnable = queue.take();
            while (runnable != null) {
                runnable.run();
                runnable = queue.poll();
            }
        }
    }
}
