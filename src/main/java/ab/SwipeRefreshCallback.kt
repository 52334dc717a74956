/*
 * Sets the view model's current page to 1 first, then loads that page with the view model's search
 * text and sort, so a refresh keeps the active search and ordering.
 */
package ab

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

/**
 * Pull-to-refresh of the home feed (source 0): paging restarts at page 1 and the feed reloads
 * what it shows, the home page or the current filtered products.
 */
class SwipeRefreshCallback(
    private val fragment: ShoppingFeedFragment,
    private val source: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModel
        viewModel.pagination.currentPage = 1
        fragment.loadProducts(viewModel.pagination.currentPage, viewModel.searchText, viewModel.currentSort)
    }
}
