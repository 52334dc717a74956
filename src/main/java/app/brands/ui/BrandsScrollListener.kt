/*
 * Connects brand paging to StaggeredPaginationScrollListener. These overrides report paging state
 * from the brands view model and fetch the next page.
 */
package app.brands.ui

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.BrandsBinding
import app.dispatch.StaggeredPaginationScrollListener
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel

class BrandsScrollListener(
    private val brandsFragment: BrandsFragment, layoutManager: StaggeredGridLayoutManager
) : StaggeredPaginationScrollListener(layoutManager, 20) {

    override fun isLastPage(): Boolean {
        // A missing next-page reference in the pagination marks the last page.
        return (brandsFragment.viewModel as BrandsViewModel).pagination.next == null
    }

    override fun isLoading(): Boolean {
        return (brandsFragment.viewModel as BrandsViewModel).loading
    }

    /**
     * Sets loading before the request so isLoading reports true meanwhile. It then advances the
     * page and reuses the current search text, so later pages continue the same query.
     */
    override fun loadNextPage() {
        (brandsFragment.viewModel as BrandsViewModel).loading = true
        (brandsFragment.viewModel as BrandsViewModel).pagination.currentPage++
        (brandsFragment.viewModel as BrandsViewModel).getBrands(
            (brandsFragment.binding as BrandsBinding).searchEditText.text.toString()
        )
    }
}
