/*
 * Turns a like toggle into a wishlist request through the view model's fetchProducts, observed for
 * the fragment's view lifecycle; guests send nothing.
 */
package app.brands.details

import device.DeviceUtils
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment

class WishlistToggleHandler(
    private val fragment: BrandDetailsFragment
) : (Long, Boolean) -> Unit {

    override fun invoke(productId: Long, isLiked: Boolean) {
        if (!DeviceUtils.isGuest()) {
            // Liked maps to request 12 and unliked to 13, the ids the response observer answers
            // with true and false toasts.
            val reqType = if (isLiked) 12 else 13
            fragment.viewModel.fetchProducts(
                requestType = reqType,
                prodId = productId,
                owner = fragment.viewLifecycleOwner
            )
        }
    }
}
