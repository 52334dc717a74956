/*
 * A (Long, String?) -> Unit function object that can be passed as a plain callback; each call
 * forwards both arguments unchanged to the fragment.
 */
package app.feed

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

/**
 * Cart button of a product in the feed's product list: adds it through the fragment, which sends
 * booking products to their own flow.
 */
class ProductCartHandler(private val fragment: ShoppingFeedFragment) : (Long, String?) -> Unit {
    override fun invoke(productId: Long, productType: String?) {
        fragment.addItemToCart(productId, productType)
    }
}
