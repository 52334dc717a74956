/*
 * Base LinearLayout for option views that get their dependencies from a Hilt-generated component.
 * The constructor injects right away. Injection asks generatedComponent for the component, which
 * creates the ViewComponentManager the first time and then reuses the cached one. The injected
 * flag makes inject run at most once. Mode only changes the injection target: 0 injects through
 * ComponentFactory as an OptionValuesView, and any other value injects through ComponentProvider
 * as a ProductOptionRadioView.
 */
package app.productoptions;

import android.content.Context;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ComponentLinearLayout extends LinearLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;
    public final int mode;

    /**
     * Mode is assigned before inject because inject branches on it.
     */
    public ComponentLinearLayout(Context context, int mode) {
        super(context);
        this.mode = mode;
        if (mode != 1) {
            this.inject();
        } else {
            this.inject();
        }
    }

    public final ViewComponentManager getComponentManager() {
        switch (this.mode) {
            default: {
                // Created on first use and cached, so each view has one manager for its lifetime.
                if (this.componentManager == null) {
                    ViewComponentManager viewComponentManager;
                    this.componentManager = viewComponentManager = this.createComponentManager();
                    return viewComponentManager;
                }
                return this.componentManager;
            }
            case 0: 
        }
        if (this.componentManager == null) {
            ViewComponentManager viewComponentManager;
            this.componentManager = viewComponentManager = this.createComponentManager();
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        switch (this.mode) {
            default: {
                return this.getComponentManager().generatedComponent();
            }
            case 0: 
        }
        return this.getComponentManager().generatedComponent();
    }

    public final ViewComponentManager createComponentManager() {
        switch (this.mode) {
            default: {
                return new ViewComponentManager(this, false);
            }
            case 0: 
        }
        return new ViewComponentManager(this, false);
    }

    public final void inject() {
        switch (this.mode) {
            default: {
                // The flag is set before injecting, so a re-entrant or repeated call is a no-op.
                if (this.injected) return;
                this.injected = true;
                ((ComponentProvider)this.generatedComponent()).inject((ProductOptionRadioView)this);
                return;
            }
            case 0: 
        }
        // In mode 0 the concrete view must be an OptionValuesView, and the component must
        // implement ComponentFactory.
        if (this.injected) return;
        this.injected = true;
        ((ComponentFactory)this.generatedComponent()).inject((OptionValuesView)this);
    }
}
