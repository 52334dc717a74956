/*
 * A centered, padded text chip with 1dp margins and weight 1, so chips in a row split the width
 * equally. applySelectedStyle switches it to white text over a rounded 8dp background filled with
 * the primary color. No method here restores the unselected look.
 */
package app.ui.chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.DrawableStrings
import app.layout.LayoutSize
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import a0.ViewUtils

class ChipTextView : TextView {
    constructor(context: Context?) : super(context)

    init {
        ViewUtils.setTextStyle(this, 0)
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        layoutParams = LinearLayout.LayoutParams(
            LayoutSize.of(1),
            LayoutSize.of(1),
            1f
        ).apply {
            val margin = ViewUtils.dpToPx(this@ChipTextView, 1f)
            setMargins(margin, margin, margin, margin)
        }
        val padding = ViewUtils.dpToPx(this, 8f)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Builds a new background drawable on every call.
     */
    fun applySelectedStyle() {
        setTextColor(Color.WHITE)
        val fillColor = ViewUtils.getPrimaryColor()
        val borderRadius = ViewUtils.dpToPx(this, 8f).toFloat()
        val ripple = DrawableStrings.createShapeDrawable(0, 0, Color.WHITE, borderRadius)
        // When the primary color is 0, the fill set at creation is kept.
        if (fillColor != 0) {
            ripple.setColor(ColorStateList.valueOf(fillColor))
        }
        background = ripple
    }

}
