/*
 * FIT_CENTER scales the image evenly until all of it fits inside the view, keeping its
 * proportions.
 */
package views

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/** One page of the full-screen image slider (ImageSliderZoomActivity): the whole image, centred. */
class BannerContentView(context: Context) : AppCompatImageView(context) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
