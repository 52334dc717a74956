/*
 * Shows one brand logo as an image inside a progress wrapper with a white shape background. The
 * image is added once in init, and setData only reloads its content.
 */
package app.brands.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import layout.LayoutParamsFactory.frameLayoutParams
import app.ui.progress.ProgressWrapper as SafeProgressLayout
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.loadImage
import com.elmerio.model.components.Brand

class BrandLogoView(context: Context) : SafeProgressLayout<Unit>(context, null) {

    /**
     * adjustViewBounds keeps the logo's aspect ratio inside a fixed 80 dp height, with 5 dp of
     * padding on each side converted to pixels.
     */
    private val logoView: ImageView = ImageView(context).also {
        it.adjustViewBounds = true
        val padding = it.dpToPx(5f)
        it.setPadding(padding, padding, padding, padding)
        it.layoutParams = frameLayoutParams(1, 0, height = it.dpToPx(80f))
    }

    init {
        addView(logoView)
        // The shape gets 8 dp as a float pixel value and is then filled white before it becomes
        // the background.
        val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, dpToPxFloat(8f))
        drawable.setColor(ColorStateList.valueOf(Color.WHITE))
        background = drawable
        layoutParams = frameLayoutParams(1, 2)
    }

    /**
     * A brand without a logo clears whatever image the view showed before.
     */
    internal fun setData(brand: Brand) {
        logoView.loadImage(brand.logo)
    }
}
