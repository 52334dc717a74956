/*
 * Binds a caller-owned product list to ProductCellView2 cells and hands the like and add-to-cart
 * handlers to each cell. Row taps report the product. The list is kept by reference, so the caller
 * must notify the adapter after changing it.
 */
package app.adapters2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product2.ProductCellView2
import com.elmerio.model.components.Product

class ProductListAdapter(val items: ArrayList<Product>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onAddToCartClick: ((Long, String?) -> Unit)? = null
    var onLikeClick: ((Long, isLiked: Boolean) -> Unit)? = null
    var onItemClickListener: ((Product) -> Unit)? = null

    class ProductListViewHolder(val view: ProductCellView2) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v = ProductCellView2(parent.context, false)
        return ProductListViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id is the hash of the product id, and every product without an id gets 0.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {

        val viewHolder = (holder as ProductListViewHolder)
        val product = (items[index])
        val v = viewHolder.view
        // Handlers are copied at bind time, so replacing them only reaches cells bound afterwards.
        v.argOnBtnLikeClick = onLikeClick
        v.argOnAddToCartClick = onAddToCartClick
        v.setData(product)
        v.setOnClickListener {
            onItemClickListener?.invoke(product)
        }
    }


}
