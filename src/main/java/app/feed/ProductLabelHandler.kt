/*
 * Adds a product to the cart by passing the id and the nullable string unchanged to addItemToCart.
 * The let blocks only rename them.
 */
package app.feed

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class ProductLabelHandler(private val fragment: ShoppingFeedFragment) :
    (Long, String?) -> Unit {
    override fun invoke(p1: Long, p2: String?) {
        p1.let { productId ->
            p2.let { addToCart ->
                fragment.addItemToCart(productId, addToCart)
            }
        }
    }
}
