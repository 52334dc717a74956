/*
 * Makes the same handleBookingAction call as ReviewActionHandler, passing the held fragment, the
 * review value and the booking string.
 */
package app.productdetails.listeners

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment

class ReviewActionHandlerAlt(val fragment: CommentsAndOffersFragment) : (Long, String) -> Unit {

    override fun invoke(reviewValue: Long, booking: String) {
        CommentsAndOffersFragment.handleBookingAction(fragment, reviewValue, booking)
    }
}
