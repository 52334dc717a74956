/*
 * Binds each row from a private image list by loading its url into the card's image view. Taps
 * report positions rather than models, so the receiver maps a position to an image.
 */
package sendasgift

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCardBinding
import com.elmerio.filahah.R
import com.elmerio.model.ImageModel
import extensions.loadImage

/**
 * The gift images a product offers (cell_gift_image rows); a tap reports the tapped position to
 * [onImageClicked], which the send-as-gift sheet turns into the chosen gift image.
 */
class SendGiftImageAdapter : RecyclerView.Adapter<SendGiftImageAdapter.ImageViewHolder>() {
    private val images = ArrayList<ImageModel>()
    var onImageClicked: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<ImageModel>) {
        // Copying means later edits to the caller's list reach the adapter only through another
        // updateList call.
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_gift_image, parent, false)
    )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.binding.imageView.loadImage(images[position].url)
        // The position is read at tap time, so it reflects moves since binding; it can be
        // NO_POSITION (-1) if the row is no longer bound.
        holder.binding.root.setOnClickListener { onImageClicked?.invoke(holder.bindingAdapterPosition) }
    }

    class ImageViewHolder(val binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root)
}
