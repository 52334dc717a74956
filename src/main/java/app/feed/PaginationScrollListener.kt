/*
 * Supplies the feed's paging state to StaggeredPaginationScrollListener, which is built with the
 * layout manager and 20. The last page is reported when pagination.next is null, and the loading
 * state comes from viewModel.isLoading.
 */
package app.feed

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dispatch.StaggeredPaginationScrollListener
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class PaginationScrollListener(
    private val fragment: ShoppingFeedFragment,
    manager: StaggeredGridLayoutManager
) : StaggeredPaginationScrollListener(manager, 20) {

    override fun isLastPage(): Boolean {
        return fragment.viewModel.pagination.next == null
    }

    override fun loadNextPage() {
        // isLoading is set before the request, and the response handler clears it for request ids
        // 8 and 9.
        fragment.viewModel.isLoading = true
        // currentPage is advanced first, so loadProducts receives the new page number; for
        // example, page 1 becomes 2.
        fragment.viewModel.pagination.currentPage++
        fragment.loadProducts(
            fragment.viewModel.pagination.currentPage,
            fragment.viewModel.searchText,
            fragment.viewModel.currentSort
        )
    }

    override fun isLoading(): Boolean {
        return fragment.viewModel.isLoading
    }
}
