/*
 * Applies a chosen sort. It logs the option id, resets paging to page 1, stores the sort and
 * reloads the products with the current search text.
 */
package app.feed

import app.dispatch.AnalyticsLoggerKt as EventLogger
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.ProductsCategory

class SortOptionHandler(private val fragment: ShoppingFeedFragment) :
    (ProductsCategory.SortOption) -> Unit {
    override fun invoke(option: ProductsCategory.SortOption) {
        EventLogger.logSortBy(option.id.toString())
        // Resetting to page 1 makes the response handler clear and replace the list instead of
        // appending the results.
        fragment.viewModel.pagination.currentPage = 1
        fragment.viewModel.currentSort = option.id
        fragment.loadProducts(
            fragment.viewModel.pagination.currentPage,
            fragment.viewModel.searchText,
            fragment.viewModel.currentSort
        )
    }
}
