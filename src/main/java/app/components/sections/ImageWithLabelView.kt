/*
 * Builds a banner that puts a centred white label over an image that stretches to fill its bounds.
 * The height is taken from the system display's width, so each banner stays the same height
 * whatever container holds it. The two children are exposed through the read-only image and text
 * properties, and the caller puts content into them.
 */
package app.components.sections

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import device.isTabletWithWidthGuard
import app.layout.buildLayoutParams
import extensions.setFontStyle
import app.ui.progress.ProgressWrapper

class ImageWithLabelView(context: Context) :
    ProgressWrapper<Unit>(context, null) {

    /**
     * FIT_XY stretches the bitmap to the view's bounds without keeping its proportions.
     */
    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    private val labelView = TextView(context).apply {
        setFontStyle(0)
        textSize = 22f
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)

        layoutParams = buildLayoutParams(
            widthType = 1,
            heightType = 1,
            gravity = Gravity.CENTER
        )
    }

    init {
        addView(imageView)
        addView(labelView)

        // These are the whole display's metrics from the system Resources, not the metrics of the
        // passed context.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenSize = Pair(displayMetrics.heightPixels, displayMetrics.widthPixels)
        // On a tablet the height is width / 1.5 in floating point, so 1200 px gives 800. Otherwise
        // it is integer division by 2, so 1081 px gives 540.
        val aspectRatio: Number = if (context.isTabletWithWidthGuard) screenSize.second.toDouble() / 1.5
        else screenSize.second / 2

        layoutParams = buildLayoutParams(
            widthType = 1,
            height = aspectRatio.toInt()
        )
    }
    // area: feed
    /** The image and the label HomePageAdapter fills. */
    val image get() = imageView
    val text get() = labelView
}
