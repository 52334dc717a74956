/*
 * Base layout that performs Hilt injection for RestaurantMenuSliderView during construction. The
 * constructor obtains the component through generatedComponent, casts it to
 * RestaurantMenuSliderInjector and injects this view. Each instance must therefore actually be a
 * RestaurantMenuSliderView, or the cast fails.
 */
package app.ui.restaurant2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RestaurantMenuSliderBase extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public RestaurantMenuSliderBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Hilt injection runs only once per view instance
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RestaurantMenuSliderInjector) generatedComponent()).inject((RestaurantMenuSliderView) this);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use, which happens inside the constructor, and later
        // calls reuse it.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
