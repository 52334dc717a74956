/*
 * SplashBaseActivity casts its generated component to this type and calls it at most once.
 */
package splash;

import com.elmerio.controller.activities.splashActivity.SplashActivity;

/**
 * Activity component entry point that fills a SplashActivity's injected fields.
 */
public interface SplashActionsEntryPoint {
    void injectSplashActivity(SplashActivity splashActivity);
}
