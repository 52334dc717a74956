/*
 * Adapts the fragment's add-to-cart handling into a function value whose quantity is never null,
 * matching the adapter's add-to-cart slot.
 */
package app.productscategory

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment

internal class AddToCartCallback(
    private val fragment: ProductsCategoryFragment,
) : (Long, String) -> Unit {

    override fun invoke(productId: Long, quantity: String) {
        ProductsCategoryFragment.handleAddToCart(fragment, productId, quantity)
    }
}
