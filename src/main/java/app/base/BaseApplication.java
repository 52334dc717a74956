package app.base;

import application.ApplicationBase;

import com.elmerio.AppConfige;

import generated.GeneratedComponent;

public abstract class BaseApplication extends ApplicationBase implements GeneratedComponent {
    /**
     * Built once per application and handed out through generatedComponent().
     */
    public final dagger.hilt.android.internal.managers.c_2 componentManager = new dagger.hilt.android.internal.managers.c_2(new dagger.hilt.android.internal.managers.d() {});

    @Override
    public final Object generatedComponent() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // The cast throws if the generated component does not implement AllCommentsComponent.
        AllCommentsComponent component = (AllCommentsComponent) generatedComponent();
        // Fails early if this application is not an AppConfige
        AppConfige confige = (AppConfige) this;
        // Injection runs before super.onCreate() so that injected fields are set when the base
        // class starts.
        component.injectApplication();
        super.onCreate();
    }
}
