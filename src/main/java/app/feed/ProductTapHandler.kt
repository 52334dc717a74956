/*
 * Opens the product screen for a tapped product by handing the same object straight to
 * LayoutParamsFactory.navigateToProduct.
 */
package app.feed

import layout.LayoutParamsFactory
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product

class ProductTapHandler(private val fragment: ShoppingFeedFragment) :
    (Product) -> Unit {
    override fun invoke(product: Product) {
        LayoutParamsFactory.navigateToProduct(fragment, product)
    }
}
