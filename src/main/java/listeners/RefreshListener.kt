/*
 * Handles a swipe-to-refresh gesture by dispatching on type to reload data in the cart, categories
 * or notifications fragment it was built with; any other type does nothing.
 */
package listeners

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.main.cart.CartFragment.Companion.requestCartAction
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import com.elmerio.model.components.Pagination

/** Pull to refresh on the main tabs: 26 reloads the cart, 27 the categories, 28 notifications from page 1. */
class RefreshListener(private val fragment: Fragment, private val type: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (type) {
            // The fragment is cast according to type, so a type that does not match the fragment's
            // class throws ClassCastException.
            26 -> (fragment as CartFragment).requestCartAction(4)
            27 -> ((fragment as CategoriesFragment).viewModel as CategoriesViewModel).observeCategories(fragment)
            28 -> ((fragment as NotificationsFragment).viewModel as NotificationsViewModel).apply {
                // A fresh Pagination is set before fetching, so the list reloads from its first
                // page instead of continuing after the last page loaded.
                pagination = Pagination()
                fetchNotifications()
            }
        }
    }
}
