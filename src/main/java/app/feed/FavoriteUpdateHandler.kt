/*
 * Passes a product id and a flag unchanged to the fragment's toggleWishlist. Both arguments are
 * non-null, so the let blocks only rename them.
 */
package app.feed

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class FavoriteUpdateHandler(private val fragment: ShoppingFeedFragment) :
    (Long, Boolean) -> Unit {
    override fun invoke(p1: Long, p2: Boolean) {
        p1.let { productId ->
            p2.let { addToFavorite ->
                fragment.toggleWishlist(productId, addToFavorite)
            }
        }
    }
}
