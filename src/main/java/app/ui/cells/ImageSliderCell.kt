/*
 * Shows one product media item in a slider. setData loads the item's url into the image view and,
 * depending on the item type, shows or hides a play overlay icon and a 3D switch. The binding is
 * inflated by the cell itself and added as its child in init, which also gives the switch a
 * shape-drawable background. Taps on the cell go to argOnImageClick, and switch toggles go to a
 * Switch3dCheckedChangeListener built from this cell and the bound item.
 */
package app.ui.cells

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SwitchItemBaseBinding
import com.elmerio.model.components.ProductDetails
import extensions.changeScaleValue
import extensions.dp
import androidx.core.view.isGone
import extensions.setUrlImage
import helpers.ActivityHelper

class ImageSliderCell(context: Context) : FrameLayout(context) {

    /**
     * Inflated without attaching to this frame. Kotlin runs initializers in textual order, so the
     * binding exists before init adds binding.root as the cell's child.
     */
    val binding: SwitchItemBaseBinding = SwitchItemBaseBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false
    )
    /**
     * The owner sets this; while it is null, taps do nothing. It receives the path chosen in
     * setData's click listener and the item's type.
     */
    internal var argOnImageClick: ((path: String, type: ProductDetails.ImageType?) -> Unit)? = null


    init {
        layoutParams = LayoutParams(app.layout.LayoutSize.of(1), app.layout.LayoutSize.of(1), 0)
        addView(binding.root)

        binding.switch3d.changeScaleValue(1)
        val sw = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, Color.WHITE, binding.switch3d.dp(180f))
        sw.setColor(ColorStateList.valueOf(0xD9F8F8F8.toInt()))
        binding.switch3d.background = sw
    }

    internal fun setData(item: ProductDetails.Image) {

        binding.ivImage.setUrlImage(item.url)
        // For a type not listed here, the else branch does nothing, so the overlay keeps whatever
        // visibility an earlier bind left on a reused cell.
        when (item.type) {
            ProductDetails.ImageType.image -> {
                binding.btnPlayOverlay.isGone = true

            }
            ProductDetails.ImageType.video -> {
                binding.btnPlayOverlay.isGone = false
                binding.btnPlayOverlay.text = ActivityHelper.iconText(61025)
            }
            ProductDetails.ImageType.image_3d -> {
                // 3D items get the overlay only on API 28 (P) and up. On API 27, for example, both
                // the overlay and the switch stay hidden.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.btnPlayOverlay.isGone = false
                    binding.btnPlayOverlay.text = ActivityHelper.iconText(59808)
                } else binding.btnPlayOverlay.isGone = true
            }
            else -> {}
        }
        // This hides the switch under the same condition that hides the 3D overlay, so the switch
        // shows only for image_3d on P or later.
        binding.switch3d.isGone = item.type != ProductDetails.ImageType.image_3d || Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        // Both listeners are replaced on every bind, so a reused cell reports the item it holds
        // now; a video reports its video url, as the 3D switch reports its model's.
        setOnClickListener {
            // When videoUrl is null the image url is used, and a null url becomes an empty string,
            // so the callback never receives a null path.
            argOnImageClick?.invoke(item.videoUrl ?: item.url.orEmpty(), item.type)
        }
        binding.switch3d.setOnCheckedChangeListener(Switch3dCheckedChangeListener(this, item))
    }

    companion object {
        internal const val DEFAULT_POSITION = 0
    }
}
