/*
 * Grid scroll listener for brand products. Near the grid's end it marks the brand view model as
 * loading, advances its page and asks the fragment to load more. It does nothing while a load runs
 * or once pagination has no next page.
 */
package app.dispatch

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brands.details.BrandPaginationListener
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel

abstract class PaginatedGridScrollListener(
    val gridLayoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * No page loads until the grid holds at least 20 items.
     */
    private val visibleThreshold = 20

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisibleItem = gridLayoutManager.childCount
        val visibleItemCount = gridLayoutManager.findFirstVisibleItemPosition()
        val totalItemCount = gridLayoutManager.itemCount

        // The listener must itself be a BrandPaginationListener whose fragment's viewModel is a
        // BrandDetailsViewModel, because both casts rely on that.
        val fragment = (this as BrandPaginationListener).fragment
        (fragment.viewModel as BrandDetailsViewModel).let { viewModel ->
            if (!viewModel.isLoading && viewModel.pagination.next != null) {
                if ((firstVisibleItem + visibleItemCount) >= totalItemCount &&
                    visibleItemCount >= 0 &&
                    totalItemCount >= visibleThreshold
                ) {
                    // Raising the flag first stops the many onScrolled calls of one fling from
                    // each starting a load. It must be cleared elsewhere before any later page can
                    // load.
                    viewModel.isLoading = true
                    // The page number is advanced here, before loadBrandProducts runs.
                    viewModel.pagination.currentPage++
                    fragment.loadBrandProducts()
                }
            }
        }
    }
}
