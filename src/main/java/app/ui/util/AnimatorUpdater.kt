/*
 * Drives a view's height or width from an animator's current value on every frame, with the mode
 * choosing which one.
 */
package app.ui.util

import android.animation.ValueAnimator
import android.view.View
import io.intercom.android.sdk.utilities.BackgroundUtils

class AnimatorUpdater(private val view: View, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener
{
  override fun onAnimationUpdate(valueAnimator: ValueAnimator)
  {
    when (mode)
    {
      MODE_HEIGHT ->
      {
        // The cast needs an integer animator, such as ValueAnimator.ofInt. requestLayout is what
        // applies the changed size.
        val value = valueAnimator.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
      }

      MODE_WIDTH ->
      {
        val value = valueAnimator.animatedValue as Int
        view.layoutParams.width = value
        view.requestLayout()
      }

      else ->
      {
        // Any mode other than 0 or 1 is delegated here.
        BackgroundUtils.a(view, valueAnimator)
      }
    }
  }

  companion object
  {
    const val MODE_HEIGHT = 1
    const val MODE_WIDTH = 0
  }
}
