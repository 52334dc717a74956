/*
 * Supplies the Context held in a ContextHolder as a dependency, failing fast with a
 * NullPointerException when the holder's context is null.
 */
package app.events;

import android.content.Context;

import app.context.ContextHolder;
import app.di.ProviderFactory;

import java.util.Objects;

public final class ContextModule implements ProviderFactory {

    public static Context provideContext(ContextHolder ctx) {
        Context context = ctx.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }


}
