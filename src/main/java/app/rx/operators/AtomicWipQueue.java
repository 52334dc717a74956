package app.rx.operators;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * Base class for a queue whose state is kept in an AtomicInteger; offering is not supported.
 *
 * @param <T> the element type of the queue
 */
public abstract class AtomicWipQueue<T> extends AtomicInteger implements QueueDisposable<T> {

    /**
     * Items leave only through poll. Any offer call throws UnsupportedOperationException.
     */
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    public final boolean offer(T value, T other) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
