/*
 * The type picks the action. For 3, the brand view model's pagination is replaced with a new one
 * before brands are fetched for the search box text. For 4, the wishlist fragment runs its own
 * refresh. Any other type does nothing.
 */
package ab

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.components.Pagination

/** Pull to refresh of the brand list (3: the first page for the typed search) and the wishlist (4). */
class RefreshListener(private val fragment: Fragment, private val type: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (type) {
            // The fragment must match the type, a BrandsFragment for 3 or a FavoritesListFragment
            // for 4, or the cast throws.
            3 -> (fragment as BrandsFragment).viewModel.apply {
                pagination = Pagination()
                getBrands(fragment.binding.searchEditText.text.toString())
            }
            4 -> (fragment as FavoritesListFragment).onRefresh()
        }
    }
}
