/*
 * Acts as a terminal completable observer that stores its own upstream disposable, so callers can
 * cancel it or check whether it finished. Completion and error both mark it disposed. An error is
 * then sent to the global handler, wrapped as not implemented.
 */
package app.rx.operators;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.CompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;

// Completion observer that holds its own disposable and reports errors as not implemented.
public final class DisposableObserverRef extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce keeps only the first disposable; a second one is disposed and reported.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onError(Throwable throwable) {
        // Marks itself disposed before reporting, so isDisposed is already true when the error is
        // handled.
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

}
