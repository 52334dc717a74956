/*
 * Passes the product reference and the optional type string to the cart unchanged. A null type is
 * forwarded as it is.
 */
package app.feed

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

/**
 * Handles product actions by delegating to [ShoppingFeedFragment.addItemToCart].
 */
class ProductActionHandler(private val fragment: ShoppingFeedFragment) :
    (Long, String?) -> Unit {
    override fun invoke(reference: Long, type: String?) {
        fragment.addItemToCart(reference, type)
    }
}
