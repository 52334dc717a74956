package app.rx2;

import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.internal.EmptyDisposable;

/**
 * Emits Boolean.FALSE synchronously on subscribe. T must accept a Boolean, or callers hit
 * ClassCastException.
 */
public final class SingleJustFalse<T> extends Single<T> {
    public final T value;

    public SingleJustFalse() {
        this.value = (T) Boolean.FALSE;
    }

    @Override // app.rx.Single
    public void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
