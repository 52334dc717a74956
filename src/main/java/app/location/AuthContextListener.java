/*
 * Injects the host AuthenticationActivity through its generated AuthenticationEntryPoint once a
 * context is available; setting the host's shared injected flag first means this listener and the
 * host's inject method together inject at most once.
 */
package app.location;

import android.content.Context;

import com.elmerio.controller.activities.AuthenticationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AuthContextListener implements OnContextAvailableListener {
    public final AuthenticationBaseActivity host;

    public AuthContextListener(AuthenticationBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AuthenticationBaseActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((AuthenticationEntryPoint) host.generatedComponent()).inject((AuthenticationActivity) host);
        }
    }
}
