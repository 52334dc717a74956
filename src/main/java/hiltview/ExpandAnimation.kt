/*
 * Height animation that grows a view from zero to a target height and then hands its size back to
 * its content.
 */
package hiltview

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/*
 * Expand Animation
 * */
class ExpandAnimation(
    private val v: View,
    private val targetHeight: Int
    ) : Animation(){
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Example: a target of 200 at time 0.5 gives 100 px; the last frame switches to
        // WRAP_CONTENT so later content changes can resize the view.
        v.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (targetHeight * interpolatedTime).toInt()
        v.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
