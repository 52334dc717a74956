/*
 * Opens a link through ActivityHelper.openUrl. It does nothing when the link is null or the
 * fragment has no context.
 */
package app.feed

import helpers.ActivityHelper
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class OpenLinkHandler(private val fragment: ShoppingFeedFragment) :
    (String?) -> Unit {
    override fun invoke(value: String?) {
        value?.let { link ->
            fragment.context?.let { context ->
                ActivityHelper.openUrl(context, link)
            }
        }
    }
}
