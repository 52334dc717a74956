/*
 * A Single that succeeds at once with Boolean.FALSE for each subscriber, typed as T so it fits
 * wherever a Single<T> is expected.
 */
package app.rx2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleJustFalse<T> extends Single<T> {
    public final T value;

    public SingleJustFalse() {
        this.value = (T) Boolean.FALSE;
    }

    @Override // app.rx.Single
    public void subscribeActual(SingleObserver<? super T> observer) {
        // onSubscribe must come before onSuccess; since there is nothing to cancel, an empty
        // disposable is passed.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
