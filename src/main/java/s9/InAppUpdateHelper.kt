/*
 * checkForUpdate creates a fresh update manager, asks it for the update info asynchronously and
 * chooses a flow only in the success callback. If no update is available or neither flow type is
 * allowed, nothing starts.
 */
package s9

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import layout.LayoutParamsFactory
import unnamed.InstallStateListener

/**
 * The app-update prompt (Play's in-app updates): an update the developer marked as in progress is
 * installed with the immediate flow when allowed; any other available update goes through the
 * flexible flow, whose InstallStateListener installs it once downloaded.
 */
class InAppUpdateHelper(val activity: Activity) {
    fun checkForUpdate() {
        val manager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo.addOnSuccessListener { info ->
            val availability = info.updateAvailability()
            // available covers both statuses. A developer-triggered update that may not use the
            // immediate flow therefore falls back to the flexible one when that is allowed.
            val available = availability == UpdateAvailability.UPDATE_AVAILABLE ||
                availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                manager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            } else if (available && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // The listener is kept where InstallStateListener finds it to unregister itself.
                val listener = InstallStateListener(manager)
                LayoutParamsFactory.updateListener = listener
                // Registered before the flow starts, so no install state change from the download
                // is missed.
                manager.registerListener(listener)
                manager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
            }
        }
    }
}
