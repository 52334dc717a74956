/*
 * Passes success and error unchanged to the downstream single observer. It also records the
 * upstream disposable in a reference owned by the caller, who can dispose the upstream through it.
 */
package app.rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.SingleObserver;

// Forwards to a downstream single observer and swaps each new disposable into the shared reference.
public final class SingleObserverWrapper<T> implements SingleObserver<T> {

    public final AtomicReference<Disposable> parent;

    public final SingleObserver<? super T> downstream;

    public SingleObserverWrapper(AtomicReference<Disposable> parent, SingleObserver<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // replace puts d in place without disposing the earlier value; if the parent is already
        // disposed, d is disposed instead.
        DisposableHelper.replace(parent, d);
    }

    @Override
    public final void onSuccess(T t) {
        downstream.onSuccess(t);
    }
}
