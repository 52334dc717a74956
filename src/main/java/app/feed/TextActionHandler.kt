/*
 * Opens the info page for the given page string, and ignores a null value.
 */
package app.feed

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class TextActionHandler(private val fragment: ShoppingFeedFragment) :
    (String?) -> Unit {
    override fun invoke(value: String?) {
        value?.let { page ->
            fragment.openPageInfo(page)
        }
    }
}
