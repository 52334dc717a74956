/*
 * Injects the host BranchesActivity through its generated BranchesEntryPoint once a context is
 * available, first setting the host's shared injected flag so a later inject call or a repeat
 * callback skips injection.
 */
package app.location;

import android.content.Context;

import com.elmerio.controller.activities.BranchesActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BranchesContextListener implements OnContextAvailableListener {
    public final BranchesBaseActivity host;

    public BranchesContextListener(BranchesBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BranchesBaseActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((BranchesEntryPoint) host.generatedComponent()).inject((BranchesActivity) host);
        }
    }
}
