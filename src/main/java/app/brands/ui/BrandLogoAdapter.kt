/*
 * Shows brands in a RecyclerView as BrandLogoView tiles and passes tile taps to an optional click
 * callback. Every tile uses one view type, and the adapter sends no change notifications when the
 * public brands list is edited.
 */
package app.brands.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Brand

class BrandLogoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val brands = ArrayList<Brand>()
    var onBrandClickListener: ((Brand) -> Unit)? = null

    class BrandLogoViewHolder(itemView: BrandLogoView) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = brands.size

    /**
     * The item id comes from the brand id's hash, so brands whose ids hash equally share an item
     * id.
     */
    override fun getItemId(position: Int): Long = brands[position].id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandLogoViewHolder(BrandLogoView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = brands[position]
        (holder.itemView as BrandLogoView).run {
            // The listener is read when the tile is tapped, so setting it after binding still
            // works; each rebind captures the new item.
            setOnClickListener { onBrandClickListener?.invoke(item) }
            setData(item)
        }
    }
}
