/*
 * Shows photo items in a slider that seems endless by reporting a huge item count and wrapping
 * each position back onto the real list. setItems replaces the photos and, optionally, the slider
 * and image designs that new cells are built with. Taps report the real photo index.
 */
package app.adapters2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.home.PhotosSliderView
import com.elmerio.model.components.Settings.ImageDimensionDesign
import com.elmerio.model.components.Settings.PhotoItem
import com.elmerio.model.components.Settings.PhotosSliderDesign

class PhotoSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<PhotoItem>()

    var onItemClickListener: ((Int) -> Unit)? = null
    var sliderDesign = PhotosSliderDesign.sides
    var imageDesign = ImageDimensionDesign.vertical

    /**
     * A null design keeps the current one. Designs only reach cells created afterwards, because
     * onCreateViewHolder reads them.
     */
    fun setItems(theItems: ArrayList<PhotoItem>, sliderDesign : PhotosSliderDesign?, imageDimensionDesign: ImageDimensionDesign?) {
        this.sliderDesign = sliderDesign ?: this.sliderDesign
        imageDesign = imageDimensionDesign ?: imageDesign

        items.clear()
        items.addAll(theItems)
        notifyDataSetChanged()
    }

    class PhotoSliderViewHolder(view: PhotosSliderView) : RecyclerView.ViewHolder(view) {
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return PhotoSliderViewHolder(PhotosSliderView(viewGroup.context, sliderDesign, imageDesign))
    }

    override fun getItemCount(): Int {

        if (items.size == 1) {
            return 1
        }

        // With two or more photos the count is Integer.MAX_VALUE, so the slider never reaches an
        // end.
        return if (items.isEmpty()) 0 else Integer.MAX_VALUE
    }

    fun getRealItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // With 3 photos, position 7 maps to 7 % 3 = 1, the second photo, which is also the index
        // passed to the click listener.
        val realPosition = index % items.size

        val v = viewHolder.itemView as PhotosSliderView
        v.setOnClickListener {
            onItemClickListener?.invoke(realPosition)
        }
        v.setData(items[realPosition])
    }

}
