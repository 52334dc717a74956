/*
 * Guards a delegate Callback. While cancelled is false and the delegate is non-null, both results
 * are forwarded. Otherwise a success is only logged as a warning, and an error is logged instead
 * of being delivered.
 */
package support.callback;

import log.Logger;

public final class SafeCallback<T> extends Callback<T> {

    public final Callback<T> delegate;
    /**
     * Once true, neither method forwards to the delegate.
     */
    public boolean cancelled = false;

    public SafeCallback(Callback<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(T response) {
        if (cancelled || delegate == null) {
            Logger.warn("SafeZendeskCallback", "Operation was a success but callback is null or was cancelled");
        } else {
            delegate.onSuccess(response);
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        if (cancelled || delegate == null) {
            Logger.error("SafeZendeskCallback", errorInfo);
        } else {
            delegate.onError(errorInfo);
        }
    }
}
