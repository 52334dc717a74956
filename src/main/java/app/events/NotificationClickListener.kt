/*
 * A click listener bound to one banner, activity and product id; each click asks the activity for
 * that product's details, then hides the banner.
 */
package app.events

import android.view.View
import com.elmerio.controller.activities.mainActivity.MainActivity

/** A tap on the in-app banner of a product notification: opens the product and hides the banner. */
class NotificationClickListener(
    private val banner: View,
    private val activity: MainActivity,
    private val productId: Long
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.getProductDetails(productId)
        banner.visibility = View.GONE
    }
}
