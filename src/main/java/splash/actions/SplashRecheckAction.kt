/*
 * Sends the splash activity on through navigateNext when invoked with no argument.
 */
package splash.actions

import com.elmerio.controller.activities.splashActivity.SplashActivity
import kotlin.jvm.internal.Lambda

class SplashRecheckAction(
    private val activity: SplashActivity
) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        activity.navigateNext()
    }
}
