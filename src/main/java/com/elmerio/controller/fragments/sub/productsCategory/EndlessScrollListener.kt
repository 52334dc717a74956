/*
 * Links the staggered grid's paging callbacks to the fragment's view model: paging stops once
 * pagination has no next page, and no page is requested while loadingMore is set.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dispatch.StaggeredPaginationScrollListener

class EndlessScrollListener(
    lm: StaggeredGridLayoutManager,
    private val fragment: ProductsCategoryFragment
) : StaggeredPaginationScrollListener(lm, 20) {
    override fun isLastPage(): Boolean = fragment.viewModel.pagination.next == null
    override fun isLoading(): Boolean = fragment.viewModel.loadingMore
    override fun loadNextPage() {
        // The flag is raised before the request, so isLoading turns true at once and later scroll
        // events do not ask for the same page again.
        fragment.viewModel.loadingMore = true
        fragment.viewModel.pagination.currentPage++
        fragment.loadProducts(fragment.filter, fragment.viewModel.pagination)
    }
}
