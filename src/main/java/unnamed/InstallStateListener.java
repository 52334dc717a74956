/*
 * Reacts to install-state updates from the Play Core update manager. Status 11 makes it call
 * completeUpdate. Status 4 unregisters the listener stored in LayoutParamsFactory.updateListener,
 * and fails if that field was never set. Every other status is ignored.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.appupdate.AppUpdateManager;

import layout.LayoutParamsFactory;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.util.AppHelpers;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final AppUpdateManager manager;

    public InstallStateListener(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override // StateUpdatedListener
    public void onStateUpdate(InstallState obj) {
        AppUpdateManager manager = this.manager;
        InstallState state = (InstallState) obj;
        AppHelpers.checkNotNullParam(manager, "$manager");
        AppHelpers.checkNotNullParam(state, "it");
        int status = state.installStatus();
        if (status != 4) {
            if (status == 11) {
                manager.completeUpdate();
                return;
            }
            return;
        }
        // This static field is set by the update-check success handler just before it registers
        // this listener, so normally it refers to this same instance.
        InstallStateUpdatedListener updateListener = LayoutParamsFactory.updateListener;
        if (updateListener != null) {
            manager.unregisterListener(updateListener);
            return;
        }
        AppHelpers.throwLateinitNotInitialized("updateListener");
        throw null;
    }
}
