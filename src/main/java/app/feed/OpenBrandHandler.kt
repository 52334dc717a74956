package app.feed

import app.navigation.navigateToFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Brand

class OpenBrandHandler(private val fragment: ShoppingFeedFragment) :
    (String?) -> Unit {
    /**
     * The id string must parse as a Long; a non-numeric value makes toLong throw
     * NumberFormatException.
     */
    override fun invoke(value: String?) {
        value?.let { id ->
            fragment.navigateToFragment(
                BrandDetailsFragment.newInstance(
                    "",
                    Brand(id.toLong())
                )
            )
        }
    }
}
