package splash.actions

import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import app.preferences.AppConfigRepository
import device.DeviceUtils
import kotlin.jvm.internal.Lambda

class SplashLogoutAction(
    private val activity: SplashActivity
) : (String?) -> Unit, Lambda<Unit>(1) {
    /**
     * The message argument is ignored; token, session and config are cleared before navigating so the
     * next screen sees a logged-out state.
     */
    override fun invoke(p1: String?) {
        AppSettingsHolder.getInstance().token = null
        DeviceUtils.clearSession(activity)
        AppConfigRepository().clearConfig(activity, false)
        activity.navigateNext()
    }
}
