/*
 * Exposes the component's string-keyed map of PageConfig providers through a raw Provider. get()
 * delegates on every call and rejects a null map with a NullPointerException carrying a fixed
 * message.
 */
package app.di;

import displayconfig.PageConfig;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class PageConfigMapProvider implements Provider {
    public final AppComponent component;

    public PageConfigMapProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Map<String, Provider<PageConfig>> pageProviders = component.getPageProviders();
        return Objects.requireNonNull(pageProviders, "Cannot return null from a non-@Nullable component method");
    }
}
