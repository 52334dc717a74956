package support.callback;

/**
 * Defines a callback to be notified of the completion of an operation, including success and
 * failure.
 *
 * @param <T> the type that the callback is expected to consume upon success.
 */
public abstract class Callback<T> {

    /**
     * Will be called if the operation executed successfully.
     *
     * @param response is the successful response with the expected type.
     */
    public abstract void onSuccess(T response);

    /**
     * This method is called when the operation failed.
     *
     * @param errorInfo the error info.
     */
    public abstract void onError(ErrorInfo errorInfo);
}
