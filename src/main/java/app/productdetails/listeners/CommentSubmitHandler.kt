/*
 * Sends a comment the user typed. It hides the keyboard, sends request type 11 for the fragment's
 * product and observes the result through CommentsResultObserver with mode 2.
 */
package app.productdetails.listeners

import app.repo.ProductDetailsRequest
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import helpers.ActivityHelper

class CommentSubmitHandler(val fragment: CommentsAndOffersFragment) : (String) -> Unit {

    override fun invoke(text: String) {
        // The keyboard step is skipped when the fragment has no activity.
        fragment.activity?.let { ActivityHelper.hideKeyboard(it) }
        // Request type 11 sends the entered text for the current product
        ProductDetailsRequest().execute(11, fragment.productId, comment = text).observe(fragment, CommentsResultObserver(fragment, 2))
    }
}
