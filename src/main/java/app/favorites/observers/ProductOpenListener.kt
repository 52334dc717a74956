/*
 * Opens a product tapped in the favorites list by passing it, together with the fragment, to
 * LayoutParamsFactory.navigateToProduct.
 */
package app.favorites.observers

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.components.Product
import layout.LayoutParamsFactory

class ProductOpenListener(private val fragment: FavoritesListFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        LayoutParamsFactory.navigateToProduct(fragment, product)
    }

}
