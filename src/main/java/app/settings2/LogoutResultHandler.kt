/*
 * Handles the result of the logout request. On success it clears the token, the stored session and
 * the logged-in flag, shows a success message and restarts at the splash screen. Any other status
 * shows a generic error message.
 */
package app.settings2

import android.content.Intent
import app.auth2.ValidationStatus
import app.preferences.AppConfigRepository
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import device.DeviceUtils
import helpers.ActivityHelper
import app.network3.Result

class LogoutResultHandler(private val activity: SettingsActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // The argument must be a Result whose value is a ValidationStatus, or the casts throw
        // ClassCastException.
        val resource = p1 as Result<*>
        when (resource.value as ValidationStatus) {
            ValidationStatus.Success -> {
                AppSettingsHolder.getInstance().token = null
                DeviceUtils.clearUserSession(activity)
                AppConfigRepository.getInstance().setLoggedIn(activity, false)
                ActivityHelper.showMessage(activity, ActivityHelper.getWord(activity.languageWords.mobileApp.strings, "logout_message_success"), 1)
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                // Finishing here keeps the back button from returning to this signed-out screen.
                activity.finish()
            }
            else -> ActivityHelper.showMessage(activity, ActivityHelper.getWord(activity.languageWords.common.errors, "error_occurred"), 2)
        }
    }
}
