/*
 * Performs the activity's dependency injection once its context becomes available, casting its
 * generated component to ActivityInjector. It shares the injected flag with
 * InjectableActivity.inject, so whichever runs first does the work and the other returns.
 */
package app.restaurant.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            // The flag is set before injecting, so a second call through either path does nothing.
            injectableActivity.injected = true;
            ((ActivityInjector) injectableActivity.generatedComponent()).inject((MainRestaurantActivity) injectableActivity);
        }
    }

    public InjectOnContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }
}
