/*
 * Adapter for the brand details grid. Position 0 is a brand header drawn by BrandInfoView from the
 * brand field, and each later position n shows products[n-1] in a ProductCellView2. The three
 * listener fields are handed to each product cell at bind time, so they must be set before binding
 * for taps to reach them.
 */
package app.brands.details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product2.ProductCellView2
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Product

class BrandProductsAdapter(val products: ArrayList<Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_BRAND_INFO = 2
        private const val VIEW_TYPE_PRODUCT = 1
    }

    var brand: Brand? = null
    var productClickListener: ((Product) -> Unit)? = null
    var addToCartListener: ((Long, String) -> Unit)? = null
    var likeClickListener: ((Long, Boolean) -> Unit)? = null

    /**
     * Item ids are the positions themselves, so an id belongs to the slot rather than to the
     * product in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.getItemViewType()) {
            VIEW_TYPE_BRAND_INFO -> {
                (holder.itemView as BrandInfoView).setData(brand)
            }
            VIEW_TYPE_PRODUCT -> {
                val product2 = holder.itemView as ProductCellView2
                product2.argOnBtnLikeClick = likeClickListener
                product2.setOnClickListener {
                    // The click lambda captures the bind-time position. For example, position 3
                    // opens products[2], whichever product sits at that index when the cell is
                    // tapped.
                    productClickListener?.invoke(products[position-1])
                }
                product2.argOnAddToCartClick = addToCartListener
                product2.setData(products[position-1])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BRAND_INFO -> BrandInfoViewHolder(BrandInfoView(parent.context))
            VIEW_TYPE_PRODUCT -> ProductViewHolder(ProductCellView2(parent.context, false))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun getItemCount(): Int {
        // One extra slot is kept for the header, so an empty product list still yields one item.
        return products.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_BRAND_INFO else VIEW_TYPE_PRODUCT
    }

    class ProductViewHolder(binding: ProductCellView2) : RecyclerView.ViewHolder(binding)

    class BrandInfoViewHolder(binding: BrandInfoView) : RecyclerView.ViewHolder(binding)

    class EmptyViewHolder(binding: View) : RecyclerView.ViewHolder(binding)

}
