/*
 * Adapts a Retrofit callback to the app's Callback. A successful response body goes through an
 * Extractor before reaching onSuccess. A non-successful response or a transport failure is wrapped
 * and sent to onError. The one-argument constructor uses the identity extractor, which passes the
 * body through unchanged.
 */
package support.callback;

import androidx.appcompat.widget.m_2;

import retrofit2.Call;
import retrofit2.Response;

public final class CallbackAdapter<E, F> implements retrofit2.Callback<E> {

    public static final IdentityExtractor DEFAULT_INSTANCE = new IdentityExtractor<>();

    public final Callback<F> callback;
    public final Extractor<E, F> extractor;

    public CallbackAdapter(Callback<F> callback) {
        this(callback, DEFAULT_INSTANCE);
    }

    public CallbackAdapter(Callback<F> callback, Extractor<E, F> extractor) {
        this.callback = callback;
        this.extractor = extractor;
    }

    @Override
    public void onResponse(Call<E> call, Response<E> response) {
        // With a null callback, both results are silently dropped.
        if (callback != null) {
            // A response that is not successful goes to onError even when it has a body, and that
            // body never reaches the extractor.
            if (response.isSuccessful()) {
                callback.onSuccess(extractor.extract(response.body()));
            } else {
                callback.onError(new m_2(response));
            }
        }
    }

    @Override
    public void onFailure(Call<E> call, Throwable t) {
        if (callback != null) {
            callback.onError(new m_2(t));
        }
    }

    public static final class IdentityExtractor<E> implements Extractor<E, E> {

        @Override
        public E extract(E s) {
            return s;
        }
    }

    public interface Extractor<E, F> {

        F extract(E e);
    }
}
