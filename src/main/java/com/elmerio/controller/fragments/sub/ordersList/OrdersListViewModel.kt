/*
 * Holds OrdersListFragment's list state: one adapter and one Pagination per tab, which tab is
 * active, and whether a page load is in progress. Because a ViewModel outlives its view, the
 * adapters keep their items when the view is recreated.
 */
package com.elmerio.controller.fragments.sub.ordersList

import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import app.orders.OrdersAdapter

class OrdersListViewModel : BaseViewModel() {

    val ordersAdapter = OrdersAdapter().apply { setHasStableIds(true) }
    val pendingAdapter = OrdersAdapter().apply { setHasStableIds(true) }
    var pendingPagination = Pagination()
    var ordersPagination = Pagination()

    var isPendingTab: Boolean = false
    var isLoadingMore: Boolean = false

}
