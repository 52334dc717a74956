/*
 * Saves the notification status as a boolean preference: true only when the response value equals
 * AuthResultCode.Success, and false for any other value.
 */
package app.events

import device.DeviceUtils
import app.model.StatusResponse
import app.network.AuthResultCode
import com.elmerio.controller.activities.mainActivity.MainActivity

class NotificationStatusCallback(
    val activity: MainActivity
) : Function1<StatusResponse, Unit> {
    override fun invoke(response: StatusResponse) {
        DeviceUtils.getEditor(activity)
            .putBoolean("notification_status", response.value == AuthResultCode.Success)
            .apply()
    }
}
