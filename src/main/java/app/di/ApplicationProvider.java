/*
 * Exposes the component's Application through a raw Provider. get() delegates on every call, and a
 * null result throws NullPointerException with a fixed message.
 */
package app.di;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
    public final AppComponent component;

    public ApplicationProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Application application = component.getApplication();
        return Objects.requireNonNull(application, "Cannot return null from a non-@Nullable component method");
    }
}
