/*
 * Sends a wishlist request when the favourite state changes and watches the result through
 * WishlistResultObserver. The fragment is the owner. A true state sends type 12 and a false state
 * sends type 13.
 */
package app.productdetails.listeners

import app.repo.ProductDetailsRequest
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment

class FavouriteToggleHandler(val fragment: CommentsAndOffersFragment) : (Long, Boolean) -> Unit {

    override fun invoke(productId: Long, isFavourite: Boolean) {
        // The request type depends on the new favourite state
        ProductDetailsRequest().execute(if (isFavourite) 12 else 13, productId)
            .observe(fragment, WishlistResultObserver(isFavourite, fragment))
    }
}
