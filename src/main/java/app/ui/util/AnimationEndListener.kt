/*
 * Chains animations: when the watched animation ends, it starts the end_on_click animation on the
 * same view, loading it fresh each time.
 */
package app.ui.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.elmerio.filahah.R

class AnimationEndListener(private val view: View) : Animation.AnimationListener {
  override fun onAnimationStart(animation: Animation?) {}

  override fun onAnimationEnd(animation: Animation?) {
    view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.end_on_click))
  }

  override fun onAnimationRepeat(animation: Animation?) {
  }
}
