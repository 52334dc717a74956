/*
 * Restarts the app at its splash screen from any activity.
 */
package navigation

import android.app.Activity
import android.content.Intent
import com.elmerio.controller.activities.splashActivity.SplashActivity

/** Navigation calls that Java observers make by static name. */
object NavigationHelper {
    /** Back to the app's home: the splash screen routes to the home of the store's theme. */
    @JvmStatic
    fun openHome(activity: Activity) {
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so Back
        // cannot return to the old screens.
        activity.startActivity(Intent(activity, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
