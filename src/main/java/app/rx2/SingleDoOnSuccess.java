/*
 * Runs a side-effect consumer on a Single's success value before passing the value downstream;
 * subscription and error signals go through unchanged. subscribeActual creates one inner observer
 * per subscription, wrapping the caller's observer.
 */
package app.rx2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.Exceptions;

public final class SingleDoOnSuccess<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Consumer<? super T> onSuccess;

    public SingleDoOnSuccess(SingleSource<T> value, Consumer<? super T> onSuccess) {
        this.source = value;
        this.onSuccess = onSuccess;
    }

    @Override // app.rx.Single
    public void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new OnSuccessObserver(observer));
    }

    public final class OnSuccessObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public OnSuccessObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override // app.rx.SingleObserver
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override // app.rx.SingleObserver
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override // app.rx.SingleObserver
        public void onSuccess(T value) {
            try {
                // The consumer runs first, so downstream sees the value only after the side effect
                // has completed.
                SingleDoOnSuccess.this.onSuccess.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(ex);
                return;
            }
            this.downstream.onSuccess(value);
        }
    }
}
