/*
 * Shows PhotoItem tiles as SquareImagesView cells and reports taps through onPhotoClick by index.
 * The dimension and count designs are passed to each cell when it is created, while
 * squareImagesDesign is applied on every bind together with the item.
 */
package app.adapters2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Settings.CountSquareImagesDesign
import com.elmerio.model.components.Settings.ImageDimensionDesign
import com.elmerio.model.components.Settings.PhotoItem
import com.elmerio.model.components.Settings.SquareImagesDesign
import app.ui.home.SquareImagesView

class SquareImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onPhotoClick: ((position: Int) -> Unit)? = null
    val items = ArrayList<PhotoItem>()
    /**
     * These defaults apply until a caller sets the designs; a null value set by a caller is passed
     * on unchanged.
     */
    var squareImagesDesign: SquareImagesDesign? = SquareImagesDesign.title_up
    var imageDimensionDesign: ImageDimensionDesign? = ImageDimensionDesign.horizontal
    var imageCountDesign: CountSquareImagesDesign? = CountSquareImagesDesign.double_

    /**
     * Cells keep the dimension and count values they were built with, so changing those fields
     * affects only cells created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SquareImageViewHolder(
            SquareImagesView(
                parent.context,
                imageDimensionDesign,
                imageCountDesign,
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = holder as SquareImageViewHolder
        // The listener reports the position at which this cell was bound.
        holderItem.imageView.setOnClickListener {
            onPhotoClick?.invoke(position)
        }
        holderItem.imageView.bindItem(
            items[position],
            squareImagesDesign,
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class SquareImageViewHolder(val imageView: SquareImagesView) : RecyclerView.ViewHolder(imageView)

}
