package app.favorites.observers

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.components.Product
import navigation.openProductDetails

/**
 * Adapts the fragment's product navigation to the adapter's (Product) -> Unit listener type.
 */
class ProductOpenListener(private val fragment: FavoritesListFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.openProductDetails(product)
    }

}
