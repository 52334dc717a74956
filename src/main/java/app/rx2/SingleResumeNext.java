/*
 * Subscribes to a source Single and, if the source fails, asks a function for a fallback Single
 * built from the error, then continues with that fallback instead. Success from the source goes
 * straight to the downstream observer. ResumeNextObserver stores the upstream Disposable in its
 * own AtomicReference and hands itself to the downstream as the Disposable. A downstream dispose()
 * therefore reaches whichever upstream the reference currently holds.
 */
package app.rx2;

import io.reactivex.exceptions.CompositeException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.rx.operators.SingleObserverWrapper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.Exceptions;

public final class SingleResumeNext<T> extends Single<T> {

    public final Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction;

    public final SingleSource<? extends T> source;

    public SingleResumeNext(SingleSource<? extends T> value, Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction) {
        this.source = value;
        this.nextFunction = nextFunction;
    }

    @Override // app.rx.Single
    public void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new ResumeNextObserver(observer, this.nextFunction));
    }

    /**
     * The atomic reference holds the current upstream subscription, and dispose() and isDisposed()
     * both act on it.
     */
    public static final class ResumeNextObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction;

        public ResumeNextObserver(SingleObserver<? super T> observer, Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction) {
            this.downstream = observer;
            this.nextFunction = nextFunction;
        }

        @Override // app.rx.SingleObserver
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable and rejects any later one, so the
            // downstream is told about the subscription only once.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.rx.disposables.Disposable
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override // app.rx.SingleObserver
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override // app.rx.SingleObserver
        public void onError(Throwable e) {
            SingleSource next;
            try {
                // Example: if the function returns null, requireNonNull throws a
                // NullPointerException. The catch combines the original error with that exception,
                // and the downstream receives a CompositeException. Exceptions thrown by the
                // function itself take the same path.
                Object o = this.nextFunction.apply(e);
                Objects.requireNonNull(o, "The nextFunction returned a null SingleSource.");
                next = (SingleSource) o;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(new CompositeException(e, ex));
                return;
            }
            // Errors from the fallback source go straight to the downstream observer
            next.subscribe(new SingleObserverWrapper(this, this.downstream));
        }
    }
}
