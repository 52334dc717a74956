/*
 * Feeds OrderItemView rows from a paged list of orders and sends row clicks to the optional
 * onItemClick callback.
 */
package app.orders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.Order

class OrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class OrderViewHolder(view: OrderItemView) : RecyclerView.ViewHolder(view)

    val orders: ArrayList<Order> = ArrayList()

    var onItemClick: ((Order) -> Unit)? = null

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
            = OrderViewHolder(OrderItemView(parent.context))

    fun appendOrders(list: ArrayList<Order>, ordersPagination: Pagination) {
        // Page 1 replaces the list and later pages are appended. Duplicates are not removed.
        if (ordersPagination.currentPage == 1) { orders.clear() }
        orders.addAll(list)
       notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as OrderItemView).apply {
            val order = orders[position]
            setData(order)
            // The listener is set again on every bind, so a recycled view reports the order it is
            // showing now.
            setOnClickListener { onItemClick?.invoke(order) }
        }
    }

    /**
     * Orders without an id all share id 0.
     */
    override fun getItemId(position: Int): Long = orders[position].id?.hashCode()?.toLong() ?: 0L

}
