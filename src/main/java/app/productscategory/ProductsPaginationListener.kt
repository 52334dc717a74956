/*
 * Drives infinite scrolling of the product list from the shared view model state and passes 20 to
 * the base scroll listener.
 */
package app.productscategory

import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.LinearPaginationScrollListener
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment

internal class ProductsPaginationListener(
    linearLayoutManager: LinearLayoutManager,
    private val fragment: ProductsCategoryFragment,
) : LinearPaginationScrollListener(linearLayoutManager, 20) {

    /**
     * Paging stops once the last response's pagination has no next page.
     */
    override fun isLastPage(): Boolean = fragment.viewModel.pagination.next == null

    override fun isLoading(): Boolean = fragment.viewModel.loadingMore

    override fun loadNextPage() {
        // The flag is raised before the request so that scrolls during it do not ask twice. The
        // response handler lowers it and, on error, undoes the increment, so page 3 falls back to
        // 2.
        fragment.viewModel.loadingMore = true
        fragment.viewModel.pagination.currentPage += 1
        fragment.loadProducts(fragment.filter, fragment.viewModel.pagination)
    }
}
