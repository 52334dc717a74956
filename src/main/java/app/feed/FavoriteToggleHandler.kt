/*
 * Handles a wishlist tap for a product. Signed-in users get a load request with code 12 to add it
 * or 13 to remove it, while guests are sent to sign in instead.
 */
package app.feed

import device.isGuest
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.enums.FragmentFunctionType

class FavoriteToggleHandler(private val fragment: ShoppingFeedFragment) :
    (Long, Boolean) -> Unit {
    override fun invoke(p1: Long, p2: Boolean) {
        p1.let { id ->
            p2.let { addToWishlist ->
                if (!isGuest()) {
                    // 12 adds to the wishlist, 13 removes from it
                    fragment.viewModel.loadComponents(
                        if (addToWishlist) 12 else 13,
                        id,
                        fragment
                    )
                } else {
                    // Guests trigger no request. The callback is optional, so with no callback
                    // attached the tap does nothing.
                    fragment.callback?.handleFunction(
                        FragmentFunctionType.OpenAuthActivity
                    )
                }
            }
        }
    }
}
