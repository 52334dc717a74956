/*
 * Toggles a product's favorite state for signed-in users by asking the view model for request 12
 * when active, or 13 otherwise. Guests are sent to the auth screen instead.
 */
package app.productscategory

import device.DeviceUtils
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.enums.FragmentFunctionType

internal class FavoriteToggleAuthHandler(
    private val fragment: ProductsCategoryFragment,
) : (Long, Boolean) -> Unit {

    override fun invoke(productId: Long, active: Boolean) {
        if (!DeviceUtils.isGuest()) {
            // The response handler maps 12 and 13 to the added and removed wishlist toasts.
            fragment.viewModel.fetchProducts(
                fragment.viewLifecycleOwner,
                if (active) 12 else 13,
                sourceValue = productId,
            )
        } else {
            fragment.callback?.handleFunction(FragmentFunctionType.OpenAuthActivity, null)
        }
    }
}
