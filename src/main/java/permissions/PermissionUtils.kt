package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import helpers.ActivityHelper
import androidx.core.app.ActivityCompat

/**
 * Utility class for handling runtime permissions
 * Provides centralized permission management with callback support
 */
object PermissionUtils {

    /**
     * Checks the state of a permission and reports it to the callback
     * The first request of a permission is recorded before the callback is notified
     * @param activity The activity context
     * @param permission The permission to check
     * @param callback Callback to handle different permission states
     */
    fun requestPermission(
        activity: Activity,
        permission: String,
        callback: PermissionCallback
    ) {
        // Branch order matters: a granted permission wins, then rationale, then first-request, so
        // onDenied only fires when none of the earlier checks hold.
        when {
            // If permission is granted
            hasPermission(activity, permission) -> {
                callback.onGranted()
            }
            // If should show rationale
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> {
                callback.onShowRationale()
            }

            // If first request (never requested before)
            ActivityHelper.isFirstRequest(activity, permission) -> {
                // Marking before notifying means a re-entrant call from onRequested already sees
                // the permission as requested and falls through to onDenied.
                ActivityHelper.markRequested(activity, permission)
                callback.onRequested()
            }
            // If once requested and not granted
            else ->{
                callback.onDenied()
            }
        }
    }

    /**
     * Checks if permission is granted
     * @param context The context
     * @param permission The permission to check
     * @return true if permission is granted, false otherwise
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        // Below API 23 permissions are granted at install time, so every permission counts as
        // held.
        if (!isRuntimePermissionSupported()) {
            return true
        }

        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks if all permissions are granted
     * @param context The context
     * @param permissions Array of permissions to check
     * @return true if all permissions are granted, false otherwise
     */
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        if (!isRuntimePermissionSupported()) {
            return true
        }
        // An empty array yields true, since all() holds vacuously.
        return permissions.all { permission ->
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }
    }



    /**
     * Requests permissions from the activity
     * @param activity The Activity
     * @param permissions Array of permissions to request
     * @param requestCode Request code for the permission result
     */
    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        requestCode: Int
    ) {
        // Below API 23 nothing is requested and no result callback will arrive for requestCode.
        if (isRuntimePermissionSupported()) {
            activity.requestPermissions(permissions, requestCode)
        }
    }

    /**
     * Checks if the device supports runtime permissions
     * @return true if runtime permissions are supported (API 23+), false otherwise
     */
    fun isRuntimePermissionSupported(): Boolean {
        // M is API 23, the first level with runtime permissions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Callback interface for handling permission results
     */
    interface PermissionCallback {
        /**
         * Called when permission is already granted
         */
        fun onGranted()

        /**
         * Called when permission should show rationale (user has denied previously)
         */
        fun onShowRationale()

        /**
         * Called when this is the first request for the permission.
         */
        fun onRequested()

        /**
         * Called when the permission is not granted and was already requested before
         */
        fun onDenied()
    }
}
