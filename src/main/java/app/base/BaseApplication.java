/*
 * Application base that owns the app-wide component: it builds the component from the application
 * context on demand and, during onCreate, injects the application before the framework callback
 * runs.
 */
package app.base;

import android.app.Application;

import com.elmerio.AppConfige;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs only when generatedComponent() is first called, so building the component
     * waits until it is needed.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponentImpl(new ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        AllCommentsComponent component = (AllCommentsComponent) generatedComponent();
        // Fails early if this application is not an AppConfige
        AppConfige confige = (AppConfige) this;
        // Injection comes before super.onCreate(), so injected fields are already set when the
        // Application's own startup runs.
        component.injectApplication();
        super.onCreate();
    }
}
