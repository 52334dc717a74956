/*
 * Opens the QR code screen when camera permission is already granted; otherwise it asks for the
 * permission through EasyPermissions with a translated rationale and translated buttons.
 */
package app.events

import android.Manifest
import helpers.ActivityHelper
import com.elmerio.controller.activities.mainActivity.MainActivity
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class CameraPermissionRequest(
    val activity: MainActivity
) : Function0<Unit> {

    override fun invoke() {
        ActivityHelper.prepare(activity)
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // The spread passes the one-element array as the vararg list. If the permission is already
        // held, navigation happens at once and no dialog is shown.
        if (EasyPermissions.hasPermissions(activity, *permissions)) {
            activity.navigateToQrCode()
        } else {
            // This branch does not navigate. Request code 1000 tags the permission result so that
            // it can be matched to this request.
            val request = PermissionRequest.Builder(
                activity,
                1000,
                *permissions
            )
                .setRationale(ActivityHelper.translate(activity.languageWords.mobileApp.strings, "get_camera_permission"))
                .setPositiveButtonText(ActivityHelper.translate(activity.languageWords.common.elements, "ok"))
                .setNegativeButtonText(ActivityHelper.translate(activity.languageWords.common.elements, "cancel"))
                .build()
            EasyPermissions.requestPermissions(request)
        }
    }
}
