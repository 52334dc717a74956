/*
 * Adapts the fragment's add-to-cart handling into a function value that takes a product id and a
 * quantity that may be null.
 */
package app.productscategory

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment

internal class AddToCartAction(
    private val fragment: ProductsCategoryFragment,
) : (Long, String?) -> Unit {

    override fun invoke(productId: Long, quantity: String?) {
        ProductsCategoryFragment.handleAddToCart(fragment, productId, quantity)
    }
}
