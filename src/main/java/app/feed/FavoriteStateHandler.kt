/*
 * Forwards a product id and an add-or-remove flag from a feed callback straight to the fragment's
 * toggleWishlist, with no guest check.
 */
package app.feed

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class FavoriteStateHandler(private val fragment: ShoppingFeedFragment) :
    (Long, Boolean) -> Unit {
    override fun invoke(p1: Long, p2: Boolean) {
        p1.let { productId ->
            p2.let { addToFavorite ->
                fragment.toggleWishlist(productId, addToFavorite)
            }
        }
    }
}
