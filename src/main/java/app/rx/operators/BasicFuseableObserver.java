/*
 * Sits between an upstream source and a downstream observer. It forwards each terminal event at
 * most once, and it delegates queue calls to the upstream when the upstream is itself a queue.
 * onSubscribe must run first: it stores the upstream and queue that dispose, clear and isEmpty
 * rely on, then passes this object downstream in place of the upstream.
 */
package app.rx.operators;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base class for fuseable observers that wrap a downstream observer and keep
 * the upstream's disposable and, when it offers one, its queue.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, QueueDisposable<R> {

    public final Observer<? super R> downstream;

    /**
     * Null until onSubscribe runs, so calling dispose before then throws.
     */
    public Disposable upstream;

    /**
     * Stays null when the upstream is not a queue, in which case clear and isEmpty throw.
     */
    public QueueDisposable<T> queue;

    /**
     * Set by the first terminal event; later completions are dropped and later errors go to the
     * global handler.
     */
    public boolean done;

    public int sourceMode;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate rejects a second subscription and disposes the new one, so the first upstream
        // is kept.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                this.queue = (QueueDisposable) d;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        // A late error can no longer reach downstream, so it is sent to the global error handler
        // instead of being lost.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
