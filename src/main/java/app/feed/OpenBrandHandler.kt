/*
 * Opens brand details for a brand id string. It parses the id to a Long, wraps it in a Brand and
 * navigates with an empty first argument. A null id does nothing.
 */
package app.feed

import layout.LayoutParamsFactory
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Brand

class OpenBrandHandler(private val fragment: ShoppingFeedFragment) :
    (String?) -> Unit {
    override fun invoke(value: String?) {
        // toLong throws NumberFormatException if the string is not a whole number.
        value?.let { id ->
            LayoutParamsFactory.navigate(
                fragment, BrandDetailsFragment.build(
                    "",
                    Brand(id.toLong())
                )
            )
        }
    }
}
