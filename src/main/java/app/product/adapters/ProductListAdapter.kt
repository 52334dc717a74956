/*
 * Shows a list of products in cells that all share one click handler and reflects which products
 * are in the cart. update clears the list and then calls updateItems, which appends and redraws
 * everything. updateCartSelection marks products against the cart contents and redraws.
 */
package app.product.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.CartModel
import com.elmerio.model.components.Product
import app.product.cells.RestaurantProductCell

class ProductListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((Product) -> Unit)? = null

    val products = ArrayList<Product>()

    class ProductViewHolder(val cell: RestaurantProductCell) : RecyclerView.ViewHolder(cell)


    /**
     * Each product is matched to a cart entry by productId. A match sets isSelectedInCart and
     * copies its quantity, using 1 when that quantity is null. No match, or a null cart list,
     * clears isSelectedInCart.
     */
    fun updateCartSelection(cartProducts: ArrayList<CartModel.CartProduct>?) {
        products.forEach { p ->
            cartProducts?.find { it.productId == p.id }?.also { c ->
                p.isSelectedInCart = true
                p.quantityInCart = c.quantity ?: 1
            } ?: run {
                p.isSelectedInCart = false
            }
        }
        notifyDataSetChanged()
    }
    /** Appends one page of products (the caller clears the list for the first page). */
    fun updateItems(items: List<Product>) {
        products.addAll(items)
        notifyDataSetChanged()
    }

    /** Replaces the shown products. */
    fun update(items: List<Product>) {
        products.clear()
        updateItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(RestaurantProductCell(parent.context))
    }

    override fun getItemCount(): Int = products.size
    /**
     * The id comes from the hash code of the product id, or 0 when the id is null.
     */
    override fun getItemId(position: Int): Long {
        return products[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).cell.apply {
            val product = products[position]
            // The adapter's current onItemClick is reassigned on every bind, so recycled cells
            // pick up a handler set after they were created.
            onItemClick = this@ProductListAdapter.onItemClick
            setData(product)
        }
    }
}
