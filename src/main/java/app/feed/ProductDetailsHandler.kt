/*
 * Calls convertProductModelToProductDetails on the product and discards any result. It then
 * navigates to the product screen with that same object.
 */
package app.feed

import layout.LayoutParamsFactory
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product

class ProductDetailsHandler(private val fragment: ShoppingFeedFragment) :
    (Product) -> Unit {
    override fun invoke(product: Product) {
        product.convertProductModelToProductDetails()
        LayoutParamsFactory.navigateToProduct(fragment, product)
    }
}
