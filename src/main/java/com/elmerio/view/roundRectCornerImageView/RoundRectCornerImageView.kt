/*
 * An ImageView that clips its drawing to a view-sized rounded rectangle, rounding all four corners
 * or only the top two, using the radius in withRound.
 */
package com.elmerio.view.roundRectCornerImageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

open class RoundRectCornerImageView constructor(
    context: Context,
    attrs: AttributeSet?
) : ImageView(context, attrs) {

    var withRound = 0f
    var fullRound = false
    private val path = Path()

    override fun onDraw(canvas: Canvas?) {
        val rect = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())

        val radius = withRound

        // Round all corners, or only the top ones unless fullRound is set
        val radii = FloatArray(8)
        // addRoundRect reads x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so entries 0 to 3 round only the top corners.
        if (fullRound) {
            radii[0] = radius
            radii[1] = radius
            radii[2] = radius
            radii[3] = radius
            radii[4] = radius
            radii[5] = radius
            radii[6] = radius
            radii[7] = radius
        } else {
            radii[0] = radius
            radii[1] = radius
            radii[2] = radius
            radii[3] = radius
            radii[4] = 0f
            radii[5] = 0f
            radii[6] = 0f
            radii[7] = 0f
        }

        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)

        // The clip must come before super.onDraw so the image is drawn inside the path, which is
        // rebuilt on each draw to follow the current size.
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
