/*
 * Installs a layout manager, an adapter and a pagination listener on recyclerView2 for a layout
 * mode. Mode 0 gives a staggered grid backed by productsAdapter, and mode 1 gives a single column
 * backed by productsGridAdapter. Any other value changes nothing.
 */
package app.feed

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import device.isTablet
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class LayoutManagerSetupHandler(private val fragment: ShoppingFeedFragment) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        when (value) {
            0 -> {
                // Tablets get three columns and other devices get two.
                val span = if (fragment.binding.recyclerView2.context.isTablet()) 3 else 2
                val manager = StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL)
                // The fragment also keeps the manager in gridLayoutManager, so code outside this
                // handler can reach the one currently installed.
                fragment.gridLayoutManager = manager
                fragment.binding.recyclerView2.layoutManager = manager
                fragment.binding.recyclerView2.adapter = fragment.viewModel.productsAdapter
                // The listener is built with this same manager, so its scroll checks follow the
                // layout just installed.
                fragment.binding.recyclerView2.addOnScrollListener(PaginationScrollListener(fragment, manager))
            }

            1 -> {
                val manager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                fragment.gridLayoutManager = manager
                fragment.binding.recyclerView2.layoutManager = manager
                fragment.binding.recyclerView2.adapter = fragment.viewModel.productsGridAdapter
                fragment.binding.recyclerView2.addOnScrollListener(
                    PaginationScrollListener(
                        fragment, manager
                    )
                )
            }

        }
    }
}
