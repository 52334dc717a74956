// Stand-in for the Zendesk SDK's Retrofit error response (not served by the registry here), which R8 merged
// into androidx.appcompat.widget.m_2: the ErrorInfo that support/callback/CallbackAdapter builds from a
// refused response or a failed call. Only those two constructors and ErrorInfo's members.
package androidx.appcompat.widget;

import java.io.IOException;

import retrofit2.Response;
import support.callback.ErrorInfo;

public final class m_2 implements ErrorInfo {
    public final Response<?> response;
    public final Throwable throwable;

    public m_2(Response<?> response) {
        this.response = response;
        this.throwable = null;
    }

    public m_2(Throwable throwable) {
        this.response = null;
        this.throwable = throwable;
    }

    @Override
    public String getReason() {
        if (throwable != null) return throwable.getMessage();
        return response.message();
    }

    @Override
    public String getDetails() {
        return throwable != null ? String.valueOf(throwable) : getReason();
    }

    @Override
    public String getBody() {
        if (response == null || response.errorBody() == null) return "";
        try {
            return response.errorBody().string();
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public boolean isRetryable() {
        return throwable instanceof IOException;
    }

    @Override
    public int getStatus() {
        return response == null ? -1 : response.code();
    }

    @Override
    public boolean isValid() {
        return response != null || throwable != null;
    }

    @Override
    public String getUrl() {
        return response == null ? "" : response.raw().request().url().toString();
    }
}
