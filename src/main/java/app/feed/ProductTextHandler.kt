/*
 * Passes a product reference and a nullable string straight to addItemToCart. The nested let calls
 * only rename the arguments.
 */
package app.feed

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class ProductTextHandler(private val fragment: ShoppingFeedFragment) :
    (Long, String?) -> Unit {
    override fun invoke(p1: Long, p2: String?) {
        p1.let { reference ->
            p2.let { quickBuy ->
                fragment.addItemToCart(reference, quickBuy)
            }
        }
    }
}
