/*
 * A loading indicator. On construction it inflates its layout and gives itself a shape drawable
 * background filled with a fixed ARGB color. It sizes itself to an 80dp square centred by
 * FrameLayout.LayoutParams and passes the inflated gif_loading ImageView to ViewUtils.loadGif.
 */
package com.elmerio.view.customProgress

import a0.ViewUtils
import layouts.DimensionHelper
import com.elmerio.filahah.R
import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.DrawableStrings
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

class CustomProgress constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_custome_progress, this)

        val drawable = DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPxFloat(this, 8f))
        drawable.setColor(ColorStateList.valueOf(0xE6F8F8F8.toInt()))
        background = drawable

        val size = ViewUtils.dpToPx(this, 80f)
        DimensionHelper.checkDimension(3, "width")
        DimensionHelper.checkDimension(3, "height")
        // When the view is inflated from XML, the parent's own layout params replace these, so the
        // 80dp size and centring hold only when the view is added in code without params.
        layoutParams = FrameLayout.LayoutParams(
            size,
            size,
            Gravity.CENTER
        )
        ViewUtils.loadGif(findViewById<ImageView>(R.id.gif_loading))
    }
}
