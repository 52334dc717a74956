/*
 * Navigates to the product screen for the chosen product. Unlike ProductDetailsHandler, it runs no
 * conversion step beforehand.
 */
package app.feed

import layout.LayoutParamsFactory
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product

class ProductSelectionHandler(private val fragment: ShoppingFeedFragment) :
    (Product) -> Unit {
    override fun invoke(product: Product) {
        LayoutParamsFactory.navigateToProduct(fragment, product)
    }
}
