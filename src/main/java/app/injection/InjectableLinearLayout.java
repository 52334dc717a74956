/*
 * A LinearLayout base that gets its generated component from Hilt's ViewComponentManager and
 * injects itself during construction, through CurrencyViewInjector, as a RestaurantCurrencyView.
 */
package app.injection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.internal.GeneratedComponentManager;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableLinearLayout extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableLinearLayout( Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            ((CurrencyViewInjector) generatedComponent()).injectCurrencyView((RestaurantCurrencyView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created lazily on first use, which the constructor triggers, and then
        // reused for each later call.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }

        return componentManager.generatedComponent();
    }
}
