/*
 * Acts on the answer to a logout prompt: true keeps the session and reloads the profile, while
 * false clears the stored session and the slider content.
 */
package app.events

import app.databinding.MainActivityBinding
import device.DeviceUtils
import app.preferences.AppConfigRepository
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.singleton.AppSettingsHolder

class LogoutPromptCallback(
    val activity: MainActivity
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        if (value) {
            // loadUserData sends a profile request only when a non-empty token is stored, so with
            // no token this branch does nothing.
            activity.loadUserData()
        } else {
            AppSettingsHolder.getInstance().token = null
            DeviceUtils.clearSession(activity)
            AppConfigRepository().clearConfig(activity, false)
            (activity.binding as MainActivityBinding).sliderView.setData(null)
        }
    }
}
