/*
 * Glide callback that fills the image view itself: a placeholder on failure, or the loaded
 * drawable with a scale type taken from app settings. Both methods return true, so Glide leaves
 * the target untouched.
 */
package app.ui.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elmerio.filahah.R
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.singleton.AppSettingsHolder

class GlideImageListener (private val imageView: ImageView) :
    RequestListener<Drawable> {

  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
    // CENTER_INSIDE keeps the placeholder at its own size instead of stretching it.
    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    imageView.setImageResource(R.drawable.placeholder)
    return true
  }

  override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
    val drawableImage = resource as Drawable?
    imageView.scaleType = if (AppSettingsHolder.instance.productCellStyleStyle.imageType == ComponentsStyle.ProductCellImageType.full) {
      ImageView.ScaleType.CENTER_CROP
    } else {
      ImageView.ScaleType.FIT_CENTER
    }

    imageView.setImageDrawable(drawableImage)
    return true
  }
}
