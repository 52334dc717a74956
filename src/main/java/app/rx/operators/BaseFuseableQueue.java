package app.rx.operators;

import io.reactivex.internal.fuseable.QueueDisposable;

/** Extension of {@link QueueDisposable} to disable the {@link #offer} method. */
public abstract class BaseFuseableQueue<T> implements QueueDisposable<T> {

    /**
     * Subclasses are only polled, never filled through offer.
     */
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
