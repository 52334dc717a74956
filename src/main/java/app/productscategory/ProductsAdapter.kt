/*
 * Binds a list of products to product cell views and hands each cell the click, add-to-cart and
 * like callbacks that the adapter holds.
 */
package app.productscategory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product2.ProductCellView
import com.elmerio.model.components.Product

class ProductsAdapter(
    val items: ArrayList<Product>
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    var onProductClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null

    class ProductViewHolder(val productView: ProductCellView) : RecyclerView.ViewHolder(productView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(ProductCellView(parent.context))
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        // Callbacks are copied into the cell on each bind, so reassigning them later reaches only
        // cells that are bound afterwards.
        holder.productView.argOnBtnLikeClick = onLikeClick
        holder.productView.argOnAddToCartClick = onAddToCartClick
        holder.productView.setData(item)
        // The listener captures the item bound here, so a reused holder reports its new product.
        holder.productView.setOnClickListener {
            onProductClick?.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from the hash of the product id, and every product without an id gets 0.
        return items[position].id?.hashCode()?.toLong() ?: 0
    }
}
