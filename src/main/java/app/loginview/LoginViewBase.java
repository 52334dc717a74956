/*
 * Custom FrameLayout base that injects its dependencies inside its own constructor, right after
 * the superclass has set the view up from the context and attributes. The injection component
 * comes from a ViewComponentManager that is created on first request.
 */
package app.loginview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoginViewBase extends FrameLayout implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;
    public boolean injected;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Created lazily because the first request comes from the constructor; later calls reuse
        // the same manager.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public LoginViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            ((LoginViewComponent) generatedComponent()).inject((LoginView) this);
        }
    }
}
