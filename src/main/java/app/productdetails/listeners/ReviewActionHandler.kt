/*
 * Passes the review value and booking string on to CommentsAndOffersFragment.handleBookingAction
 * for the fragment it holds.
 */
package app.productdetails.listeners

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment

class ReviewActionHandler(val fragment: CommentsAndOffersFragment) : (Long, String) -> Unit {

    override fun invoke(reviewValue: Long, booking: String) {
        CommentsAndOffersFragment.handleBookingAction(fragment, reviewValue, booking)
    }
}
