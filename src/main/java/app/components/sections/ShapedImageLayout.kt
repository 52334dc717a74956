/*
 * Shows one image with 8 dp rounded corners, 8 dp of padding on the top and sides, and a height
 * taken from the display width. setData loads the section's image or hides this whole layout.
 */
package app.components.sections

import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout
import android.widget.ImageView
import app.layout.buildLayoutParams
import extensions.dpToPxFloat
import extensions.loadImage
import extensions.setCornerRadii
import extensions.setHidden
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.model.components.Settings

class ShapedImageLayout(context: Context) : FrameLayout(context) {
	
	val dim8 = dpToPxFloat(8f)
	private val imageView = ShapeableImageView(context).apply {
		setCornerRadii(dim8, dim8, dim8, dim8)
		scaleType = ImageView.ScaleType.FIT_XY
		
		val displayMetrics = Resources.getSystem().displayMetrics
		val screenSize = Pair(displayMetrics.heightPixels, displayMetrics.widthPixels)
		
		layoutParams = buildLayoutParams(
			widthType = 1,
			height = (screenSize.second.toDouble() / 2.25).toInt()
		)
	}
	
	init {
		addView(imageView)
		val dim8Int = dim8.toInt()
		setPadding(dim8Int, dim8Int, dim8Int, 0)
		layoutParams = buildLayoutParams(
			widthType = 1,
			heightType = 2
		)
	}
	
	internal fun setData(photoSlider: Settings?) {
		// A null section or a null image hides the layout. Nothing here shows it again, so a later
		// call that loads an image leaves it hidden.
		photoSlider?.image?.let {
			imageView.loadImage(it)
		} ?: setHidden(true)
	}
}
