/*
 * A (Boolean) -> Unit function object that forwards the flag unchanged to the fragment on every
 * call.
 */
package app.feed

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

/**
 * Called once the wishlist changed: shows the added or removed message through the fragment.
 */
class WishlistMessageHandler(private val fragment: ShoppingFeedFragment) : (Boolean) -> Unit {
    override fun invoke(isAdded: Boolean) {
        fragment.showWishlistMessage(isAdded)
    }
}
