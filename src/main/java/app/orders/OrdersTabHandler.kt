/*
 * Switches the orders screen between two tabs. Each tab swaps in its own adapter from the view
 * model and sets isPendingTab. A tab loads its first page only when its adapter holds no orders
 * yet, and otherwise shows the orders it already has.
 */
package app.orders

import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListViewModel
import app.databinding.ListBaseBinding
import extensions.setGone

class OrdersTabHandler(private val fragment: OrdersListFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Position 0 is the all-orders tab and position 1 the pending tab. Any other position
        // changes nothing.
        if (position == 0) {
            (fragment.viewModel as OrdersListViewModel).isPendingTab = false
            (fragment.binding as ListBaseBinding).recyclerView.adapter = (fragment.viewModel as OrdersListViewModel).ordersAdapter
            // The first argument to loadOrders differs per tab: 1 here and 2 on the pending tab.
            // If the tab already has orders, no load happens and the empty view gets
            // setGone(true).
            if ((fragment.viewModel as OrdersListViewModel).ordersAdapter.orders.isEmpty()) fragment.loadOrders(1, (fragment.viewModel as OrdersListViewModel).ordersPagination)
            else (fragment.binding as ListBaseBinding).emptyView.setGone(true)

        } else if (position == 1) {
            (fragment.viewModel as OrdersListViewModel).isPendingTab = true
            (fragment.binding as ListBaseBinding).recyclerView.adapter = (fragment.viewModel as OrdersListViewModel).pendingAdapter
            if ((fragment.viewModel as OrdersListViewModel).pendingAdapter.orders.isEmpty()) fragment.loadOrders(2, (fragment.viewModel as OrdersListViewModel).pendingPagination)
            else (fragment.binding as ListBaseBinding).emptyView.setGone(true)
        }
    }
}
