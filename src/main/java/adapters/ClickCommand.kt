/*
 * addData only appends to the items and then redraws every row, so earlier rows stay until the
 * adapter is replaced. Each bind gives the row its item's data and a fresh click listener.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.ui.OrderItemView
import com.elmerio.model.components.Product
import com.elmerio.model.components.order.ProductItem

/**
 * The order details screen's list of ordered products: one [OrderItemView] a row; a click on a
 * row hands its product to [onProductClick].
 */
class ClickCommand : RecyclerView.Adapter<ClickCommand.ItemHolder>() {
    val items = ArrayList<ProductItem>()
    var onProductClick: ((Product) -> Unit)? = null

    fun addData(data: List<ProductItem>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(OrderItemView(parent.context))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.view.setOrderDetailsData(item)
        // The listener reads onProductClick at click time, so a callback set after binding still
        // works. A row whose item has no product ignores clicks.
        holder.view.setOnClickListener { item.product?.let { onProductClick?.invoke(it) } }
    }

    override fun getItemCount() = items.size

    /**
     * Uses the item's id, or the position when the id is null; for example, an id-less item at row
     * 2 reports 2.
     */
    override fun getItemId(position: Int) = items[position].id ?: position.toLong()

    class ItemHolder(val view: OrderItemView) : RecyclerView.ViewHolder(view)
}
