/*
 * Handles a selected id either by loading product details (legacy flow) or by opening the products
 * category with the id as text.
 */
package app.events

import com.elmerio.controller.activities.mainActivity.MainActivity

class OrderSelectCallback(
    val useLegacyFlow: Boolean,
    val activity: MainActivity
) : Function1<Long, Unit> {

    override fun invoke(productId: Long) {
        if (useLegacyFlow) {
            activity.getProductDetails(productId)
        } else {
            activity.navigateToProductsCategory(productId.toString())
        }
    }
}
