/*
 * Resets the open tab's pagination and reloads that tab through the fragment; the tab flag lives
 * in the view model.
 */
package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListViewModel
import com.elmerio.model.components.Pagination

/** Pull to refresh of the orders list (8): the open tab (all or pending orders) reloads from page 1. */
class RefreshListener(private val fragment: OrdersListFragment, private val type: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModel as OrdersListViewModel
        if (viewModel.isPendingTab) {
            // The new Pagination is stored first and that same object is passed to loadOrders, so
            // the view model and the load share one paging state.
            viewModel.pendingPagination = Pagination()
            fragment.loadOrders(2, viewModel.pendingPagination)
        } else {
            viewModel.ordersPagination = Pagination()
            fragment.loadOrders(1, viewModel.ordersPagination)
        }
    }
}
