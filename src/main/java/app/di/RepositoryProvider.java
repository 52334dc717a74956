/*
 * Wraps the component's DataStore getter as a raw Provider. Each get() fetches the store from the
 * component again and turns a null result into a NullPointerException.
 */
package app.di;

import displayconfig.DataStore;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider {
    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DataStore repository = component.getRepository();
        return Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
    }
}
