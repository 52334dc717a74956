/*
 * Adapts the component's getAppSettings() to a raw Provider. Each get() asks the component again,
 * and a null result throws NullPointerException with a fixed message.
 */
package app.di;

import displayconfig.AppSettings;

import java.util.Objects;

import javax.inject.Provider;

public final class AppSettingsProvider implements Provider {
    public final AppComponent component;

    public AppSettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppSettings appSettings = component.getAppSettings();
        return Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
    }
}
