/*
 * A single-method interface whose inject receives the activity to fill; it declares nothing else.
 */
package app.location;

import com.elmerio.controller.activities.AuthenticationActivity;

/**
 * Activity component entry point that fills an AuthenticationActivity's injected fields.
 */
public interface AuthenticationEntryPoint {
    void inject(AuthenticationActivity authenticationActivity);
}
