/*
 * Shows the user's orders in two tabs, regular and pending, with OrdersListViewModel holding one
 * adapter and one Pagination per tab plus the active-tab and loading flags. The recycler view
 * starts on ordersAdapter, and tab switches, pull-to-refresh and row taps are handed to handler
 * classes built with this fragment. While the list scrolls, OrdersPaginationListener advances the
 * active tab's page and calls loadOrders. loadOrders runs the request on the IO dispatcher and
 * passes the resulting Resource to a SwitchObserver.
 */
package com.elmerio.controller.fragments.sub.ordersList

import android.os.Bundle
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.OrdersBinding as OrdersFragmentBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.filahah.R
import com.elmerio.model.components.Pagination
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import app.dispatch.LinearPaginationScrollListener
import kotlinx.coroutines.Dispatchers
import layout.LayoutParamsFactory.navigateTo as navigateToOrderDetails
import app.settings2.SwitchObserver
import app.network2.Resource
import app.repo.OrdersMakeRequestFlow
import app.repo.OrdersRequests
import app.orders.OrderDetailHandler
import app.orders.OrderOpenHandler
import app.orders.OrdersTabHandler
import refresh.RefreshListener
import helpers.getStringValue

class OrdersListFragment : NewBaseFragment<OrdersFragmentBinding, OrdersListViewModel>() {

    companion object {
        @JvmField
        val argsFactory = OrdersArgsFactory()
        
        @JvmStatic
        internal fun OrdersListFragment.openOrderDetails(orderId: Long) {
            val title = languageWords.pages.orders.getStringValue("details")
            val bundle = Bundle()
            bundle.putString("the_title", title)
            bundle.putLong("order_id", orderId)
            navigateToOrderDetails(this, bundle)
        }
    }

    override fun getViewModelClass(): Class<OrdersListViewModel> = OrdersListViewModel::class.java

    override fun createBinding(): OrdersFragmentBinding {
        return OrdersFragmentBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@OrdersListFragment)
            setWords(languageWords)
        }
    }

    /**
     * The cast requires a LinearLayoutManager and throws otherwise; onViewReady assigns one before
     * it builds this listener.
     */
    inner class OrdersPaginationListener(layoutManager: RecyclerView.LayoutManager?)
        : LinearPaginationScrollListener(layoutManager as LinearLayoutManager, 10) {
        
        /**
         * Returns true when the active tab's Pagination has no next page (next == null).
         */
        override fun isLoading() = if (viewModel.isPendingTab) viewModel.pendingPagination.next == null else viewModel.ordersPagination.next == null
        /**
         * Reports the view model's isLoadingMore flag.
         */
        override fun isLastPage() = viewModel.isLoadingMore

        override fun loadNextPage() {
             // The flag is set before the page number advances. For example, if currentPage is 1,
             // it becomes 2, and loadOrders then reads 2 for its request.
             viewModel.isLoadingMore = true
             // Pending orders are requested with type 2 and regular orders with type 1, each
             // against its own tab's Pagination.
             if(viewModel.isPendingTab){
                  viewModel.pendingPagination.currentPage++
                  loadOrders(2, viewModel.pendingPagination)
             } else {
                 viewModel.ordersPagination.currentPage++
                 loadOrders(1 ,viewModel.ordersPagination)
             }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view with a fixed screen name and a fixed label.
        AnalyticsLogger.logScreenView("OrdersListFragment", "\u0637\u0644\u0628\u0627\u062a\u064a")
    }

    override fun onViewReady() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            layoutManager = LinearLayoutManager(context)
            adapter = viewModel.ordersAdapter
            // The listener is created after layoutManager is assigned, so its constructor receives
            // the LinearLayoutManager set above.
            addOnScrollListener(OrdersPaginationListener(layoutManager))
        }

        // The label order gives the tab indices: index 0 is orders and index 1 is pending orders.
        val tabLabels = arrayListOf(
            languageWords.common.titles.getStringValue("orders"),
            languageWords.common.titles.getStringValue("pending_orders")
        )

        binding.tabView.populateTabs(tabLabels, false, false)
        binding.tabView.argTabItemClick = OrdersTabHandler(this)
        // Calls the tab handler for index 0 directly, so the first tab is set up without waiting
        // for a tap.
        binding.tabView.argTabItemClick?.invoke(0)

        binding.refreshLayout.setOnRefreshListener(RefreshListener(this, 8))

        // The two adapters get different tap handlers: pending rows use OrderOpenHandler and order
        // rows use OrderDetailHandler.
        viewModel.pendingAdapter.onItemClick = OrderOpenHandler(this)
        viewModel.ordersAdapter.onItemClick = OrderDetailHandler(this)
    }

    /**
     * The page number is captured before the request starts, so later increments do not change
     * this request. Every call builds a new liveData and a new observer. Both are tied to
     * viewLifecycleOwner, so they stop observing when the view is destroyed.
     */
    fun loadOrders(type: Int, pagination: Pagination) {
        val handler = OrdersRequests()
        val currentPage = pagination.currentPage
        
        liveData<Resource<Any>>(Dispatchers.IO) { OrdersMakeRequestFlow(type, handler, currentPage, 0L)(this) }.observe(
            viewLifecycleOwner,
            SwitchObserver(this, 20)
        )
    }

    class OrdersArgsFactory {
        /**
         * Puts only the title into the bundle; order ids go through openOrderDetails instead.
         */
        fun createArgs(title: String): Bundle {
            return Bundle().apply { putString("the_title", title) }
        }
    }
}
