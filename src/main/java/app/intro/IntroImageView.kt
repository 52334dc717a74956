/*
 * Displays one intro page image, stretched to fill its view, choosing among a page's image
 * variants by screen size.
 */
package app.intro

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.model.IntroModel
import device.isLargeScreen
import extensions.loadImage

class IntroImageView(context: Context) : ShapeableImageView(context) {

    init {
        // FIT_XY scales both axes independently, so the image fills the view even when its aspect
        // ratio differs.
        scaleType = ImageView.ScaleType.FIT_XY
        layoutParams = FrameLayout.LayoutParams(
            app.layout.LayoutSize.of(1),
            app.layout.LayoutSize.of(1),
            0
        )
    }

    // Large screens show the large image, all others the medium one
    internal fun setData(item: ArrayList<IntroModel>) {
        val isLargeScreen = context.isLargeScreen()
        if (isLargeScreen) {
            item.find {
                it.type == IntroModel.ImageType.LargeImage
            }?.let {
                loadImage(it.image)
                return
            }
            // With no LargeImage entry the load gets null, with no fallback to the medium one; the
            // returns stop the medium lookup from running.
            loadImage(null)
            return
        }
        item.find {
            it.type == IntroModel.ImageType.MediumImage
        }?.let {
            this.loadImage(it.image)
            return
        }
        loadImage(null)
    }
}
