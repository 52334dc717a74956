/*
 * Wraps a Single so that a failure is reported to a fixed error consumer before the same error
 * continues downstream, while subscription and success pass through untouched. subscribeActual
 * subscribes the source with an inner observer, created per subscription, that forwards each
 * signal to the caller's observer.
 */
package app.rx2;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.internal.functions.Functions;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.Exceptions;

/**
 * Passes a Single through unchanged, except that each error is first handed to
 * Functions.ERROR_CONSUMER, which reports it to RxJavaPlugins.
 */
public final class SingleDoOnError<T> extends Single<T> {
    public final SingleSource<T> source;
    /**
     * Set in the field initializer, so every instance uses the same consumer; the only constructor
     * takes no consumer.
     */
    public final Consumer<? super Throwable> onError = Functions.ERROR_CONSUMER;

    public SingleDoOnError(SingleSource value) {
        this.source = value;
    }

    @Override // app.rx.Single
    public void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new OnErrorObserver(observer));
    }

    /**
     * Non-static inner class so it can read the enclosing operator's consumer.
     */
    public final class OnErrorObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public OnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override // app.rx.SingleObserver
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override // app.rx.SingleObserver
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override // app.rx.SingleObserver
        public void onError(Throwable e) {
            try {
                SingleDoOnError.this.onError.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }
            this.downstream.onError(e);
        }
    }
}
