/*
 * Invoking it just calls navigateNext on the splash activity, doing nothing else first.
 */
package splash.actions

import com.elmerio.controller.activities.splashActivity.SplashActivity
import kotlin.jvm.internal.Lambda

class SplashReloadAction(
    private val activity: SplashActivity
) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        activity.navigateNext()
    }
}
