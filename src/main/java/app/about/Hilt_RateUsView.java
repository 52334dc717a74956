/*
 * Injection happens in the constructor, guarded by the injected flag so the injector runs at most
 * once per instance. The injector is reached by casting the component from generatedComponent.
 */
package app.about;

import android.content.Context;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of RateUsView (the @AndroidEntryPoint view's generated superclass): injects the view in
 * its constructor, so its fields are set before RateUsView's initializer reads them.
 */
public abstract class Hilt_RateUsView extends RelativeLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    Hilt_RateUsView(Context context) {
        super(context, null);
        if (!injected) {
            injected = true;
            ((RateUsViewInjector) generatedComponent()).injectRateUsView((RateUsView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is built on first request and reused, so every call returns the same
        // component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
