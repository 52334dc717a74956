/*
 * Supplies image cells to a RecyclerView whose pages loop: updateImages fills a private list,
 * getItemCount reports Int.MAX_VALUE once there are two or more images, and onBindViewHolder folds
 * each position back onto that list by modulo. Taps travel from each cell's argOnImageClick out
 * through onImageClick.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.cells.ImageSliderCell as ImageSliderItemView
import com.elmerio.model.components.ProductDetails.Image
import com.elmerio.model.components.ProductDetails.ImageType

class ImageSliderAdapter(

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //region class members
    private val images = ArrayList<Image>()
    fun updateImages(imgs: ArrayList<Image>) {
        // Only a longer list replaces the current one; an equal or shorter list is ignored, so
        // going from three images to two keeps the three.
        if (images.size < imgs.size) {
            images.clear()
            images.addAll(imgs)
            notifyDataSetChanged()
        }
    }

    var onImageClick: ((position: Int, image: String, type: ImageType?) -> Unit)? = null
    //endregion

    override fun getItemCount(): Int {
        // a single image stays put, more than one repeats endlessly
        return when {
            images.size == 1 -> 1
            images.isEmpty() -> 0
            else -> Int.MAX_VALUE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return ImageViewHolder2(
            ImageSliderItemView(
                parent.context
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With three images, position 7 binds image 7 % 3 = 1; the divisor is never zero here
        // because an empty list reports no items to bind.
        val realPosition = position % images.size
        val view = holder.itemView as ImageSliderItemView


        // The raw adapter position, not realPosition, is reported, so a tap on position 7 of three
        // images passes 7.
        view.argOnImageClick = { url, type ->
            onImageClick?.invoke(position, url, type)
        }
        view.setData(images[realPosition])



    }

    class ImageViewHolder2(itemView: ImageSliderItemView) : RecyclerView.ViewHolder(itemView)
}
