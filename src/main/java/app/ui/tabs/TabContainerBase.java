/*
 * Base LinearLayout for the tab container that asks Hilt's ViewComponentManager for a generated
 * component and injects the view through TabContainerInjector during construction. The component
 * manager is created on the first generatedComponent call and reused afterwards.
 */
package app.ui.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.internal.GeneratedComponentManager;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class TabContainerBase extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public TabContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inject dependencies once, on construction
        if (!this.injected) {
            // The flag is set before injecting, and the cast means only a TabContainer instance
            // can be built from this base without a ClassCastException.
            this.injected = true;
            ((TabContainerInjector) generatedComponent()).inject((TabContainer) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
