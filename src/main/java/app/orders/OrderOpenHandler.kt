/*
 * Acts as an order click callback that opens that order's details on the orders-list fragment. It
 * is skipped when the order has no id.
 */
package app.orders

import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.model.components.order.Order

class OrderOpenHandler(private val fragment: OrdersListFragment) : (Order) -> Unit {
    override fun invoke(theOrder: Order) {
        theOrder.id?.let { id -> with(OrdersListFragment) { fragment.openOrderDetails(id) } }
    }
}
