/*
 * Height animation that shrinks a view from a given starting height to zero and then removes it
 * from layout.
 */
package hiltview

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/*
 * Collapse Animation
 * */
class CollapseAnimation(
    private val v: View,
    private val initialHeight: Int
) : Animation() {
    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation
    ) {
        if (interpolatedTime == 1f) {
            // The final frame hides the view instead of setting its height to zero.
            v.visibility = View.GONE
        } else {
            // Example: from 200 px at time 0.25 the height is 200 - 50 = 150.
            v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            v.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
