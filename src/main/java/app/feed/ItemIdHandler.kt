/*
 * Opens product details for the given item id. A null id is ignored, and nothing opens.
 */
package app.feed

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class ItemIdHandler(private val fragment: ShoppingFeedFragment) :
    (Long?) -> Unit {
    override fun invoke(value: Long?) {
        value?.let { itemId ->
            fragment.openProductDetails(
                itemId
            )
        }
    }
}
