/*
 * Builds the image-attachment tile from a view-binding layout and styles it in code. It draws a
 * rounded, bordered container, gives the icon a red rounded background, and rounds all four
 * corners of the attachment image. It also holds upload and remove callbacks that other code
 * assigns.
 */
package app.cart.cell

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import app.databinding.AttachmentImageBinding as CellUploadImageBinding
import a0.ViewUtils
import p2.ContextColors
import drawables.DrawableBuilder

class UploadImageView @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {

    /**
     * Nullable, so a tile with no handler set simply has no click action.
     */
    internal var onUploadImageClick: (() -> Unit)? = null
    internal var onRemoveImageClick: (() -> Unit)? = null

    var binding: CellUploadImageBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so
        // binding.root becomes this layout's only child.
        binding = CellUploadImageBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )
        addView(binding.root)

        // The 8 dp radius, converted to pixels once, is shared by the container background and
        // every corner of the attachment image.
        val exSmallRadius = ViewUtils.dpToPx(this, 8.0f)
        binding.containerLayout.background = DrawableBuilder.createRoundedDrawable(
            cornerRadius = exSmallRadius,
            color = ContextColors.getColor(context, R.color.lighter_border)
        )
        // A 180 dp radius is far beyond the 8 dp corners, giving the red icon background fully
        // rounded ends.
        binding.iconView.background = DrawableBuilder.createRoundedDrawable(
            cornerRadius = ViewUtils.dpToPx(this, 180.0f),
            color = ContextColors.getColor(context, R.color.red)
        )
        ViewUtils.setRadius(
            binding.ivAttachment,
            exSmallRadius,
            exSmallRadius,
            exSmallRadius,
            exSmallRadius
        )
    }
}
