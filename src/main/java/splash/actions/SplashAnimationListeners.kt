/*
 * Both listeners end the splash the same way: they mark the view model ready, then call
 * navigateNext, so isReady is already true when navigation runs.
 */
package splash.actions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieListener
import com.elmerio.controller.activities.splashActivity.SplashActivity

/** An animated splash that fails to load no longer holds navigation back. */
class SplashFailureListener(private val activity: SplashActivity) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        activity.viewModel.isReady = true
        activity.navigateNext()
    }
}

/** Navigation waits for the animated splash to finish playing. */
class SplashAnimatorListener(private val activity: SplashActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // A cancelled animation also ends here, since cancelling an Animator still delivers
        // onAnimationEnd.
        activity.viewModel.isReady = true
        activity.navigateNext()
    }
}
