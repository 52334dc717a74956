/*
 * Lists image slots as UploadImageView cells: a slot with a url shows the loaded image, and a slot
 * without one shows an add placeholder. setImages replaces the contents and redraws. Each bind
 * then wires the two click callbacks into the cell and picks the image or placeholder state. The
 * remove button's visibility is only changed when showRemove is true.
 */
package app.image

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.UploadImageView
import a0.ViewUtils
import com.elmerio.model.ImageModel

class ImageAdapter(
    private val showRemove: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val images = arrayListOf<ImageModel>()
    var onUploadImageClick: Function0<Unit>? = null
    var onRemoveImageClick: Function0<Unit>? = null

    fun setImages(newList: ArrayList<ImageModel>) {
        images.clear()
        images.addAll(newList)
        // An empty list becomes one default ImageModel, so setImages never leaves the list with
        // zero cells.
        if (images.isEmpty()) images.add(ImageModel())
        notifyDataSetChanged()
    }

    override fun getItemCount() = images.size

    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = UploadImageView(parent.context)
        return ImageViewHolder(
            productCell = view
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageCell = holder.itemView as UploadImageView
        imageCell.onUploadImageClick = onUploadImageClick
        imageCell.onRemoveImageClick = onRemoveImageClick
        val model = images[position]
        val binding = imageCell.binding
        // The listener reads the cell's callback at click time, so it uses the value assigned just
        // above.
        binding.ivRemoveImage.setOnClickListener { imageCell.onRemoveImageClick?.invoke() }
        if (model.url != null) {
            // An image is present: hide the "add" placeholder and show the image
            ViewUtils.setHidden(binding.addImageLayout, true)
            if (showRemove) {
                ViewUtils.setHidden(binding.ivRemoveImage, false)
            }
            ViewUtils.loadImage(binding.ivAttachment, model.url)
            // Cells are recycled, so an upload click listener set by the placeholder branch must
            // be cleared here.
            imageCell.setOnClickListener(null)
        } else {
            binding.ivAttachment.setImageDrawable(null)
            ViewUtils.setHidden(binding.addImageLayout, false)
            if (showRemove) {
                ViewUtils.setHidden(binding.ivRemoveImage, true)
            }
            imageCell.setOnClickListener { imageCell.onUploadImageClick?.invoke() }
        }
    }

    class ImageViewHolder(productCell: UploadImageView) :
        RecyclerView.ViewHolder(productCell)
}
