/*
 * Sets up the brands RecyclerView by mode. Mode 0 asks the fragment to reset it. Mode 1 rebuilds
 * it with a one-column vertical staggered grid, the view model's adapter and a paging scroll
 * listener. Any other value does nothing.
 */
package app.brands.ui

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.BrandsBinding
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel

class BrandsListSetup(private val brandsFragment: BrandsFragment) : (Int) -> Unit {
    override fun invoke(viewType: Int) {
        when (viewType) {
            0 -> {
                brandsFragment.resetRecyclerView()
            }

            1 -> {
                // Adds the stored divider decoration, when there is one, to the recycler view
                // before the list is rebuilt.
                brandsFragment.itemDecoration?.run {
                    (brandsFragment.binding as BrandsBinding).recyclerView.addItemDecoration(this)
                }
                with(brandsFragment.binding as BrandsBinding) {
                    recyclerView.run {
                        removeAllViews()
                        // The old layout manager is detached before the new one is created and
                        // stored on the fragment, so the view and the scroll listener use the same
                        // instance.
                        layoutManager = null
                        brandsFragment.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                        layoutManager = brandsFragment.layoutManager
                        adapter = (brandsFragment.viewModel as BrandsViewModel).adapter
                        addOnScrollListener(
                            BrandsScrollListener(
                                brandsFragment,
                                brandsFragment.layoutManager!!
                            )
                        )
                    }
                }
            }
        }
    }
}
