// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its Maybe of the message stream. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package sj;

public class AsyncResult<T> {
    public final T value;

    public AsyncResult(T value) {
        this.value = value;
    }

    public static <T> AsyncResult<T> just(T value) {
        return new AsyncResult<>(value);
    }

    public AsyncResult<T> onErrorResume(Object resume) {
        return this;
    }

    /**
     * The action is dropped, unlike RxJava's Maybe.doOnComplete, which runs it when the Maybe
     * completes.
     */
    public AsyncResult<T> doOnComplete(Object action) {
        return this;
    }
}
