/*
 * Shows a fixed list of product images, creating each slider cell in code rather than inflating a
 * layout. The list is taken at construction, so the count never changes and one view type serves
 * every row.
 */
package gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.cells.ImageSliderCell
import app.ui.clicks.ClickHandler
import com.elmerio.model.components.ProductDetails

/**
 * A product's images in a list, one [ImageSliderCell] each; tapping a cell hands its video url and
 * image type to [onVideoClick] (through ClickHandler type 22).
 */
class ProductImageAdapter(private val images: List<ProductDetails.Image>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var onVideoClick: ((String, ProductDetails.ImageType) -> Unit)? = null

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(ImageSliderCell(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as ImageSliderCell
        cell.setData(images[position])
        // A new handler is attached on every bind, so a recycled cell always reports the image now
        // at its position.
        cell.setOnClickListener(ClickHandler(this, images[position], 22))
    }
}
