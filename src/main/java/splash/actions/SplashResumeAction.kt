/*
 * A no-argument action whose only effect is calling the splash activity's navigateNext.
 */
package splash.actions

import com.elmerio.controller.activities.splashActivity.SplashActivity
import kotlin.jvm.internal.Lambda

class SplashResumeAction(
    private val activity: SplashActivity
) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        activity.navigateNext()
    }
}
