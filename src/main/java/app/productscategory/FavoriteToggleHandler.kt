/*
 * Works like the auth handler's favorite toggle, but does nothing at all while the fragment has no
 * context.
 */
package app.productscategory

import device.DeviceUtils
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.enums.FragmentFunctionType

internal class FavoriteToggleHandler(
    private val fragment: ProductsCategoryFragment,
) : (Long, Boolean) -> Unit {

    override fun invoke(productId: Long, active: Boolean) {
        // A detached fragment has no context, so the tap is dropped before it reaches the view
        // model or the callback.
        fragment.context?.let {
            if (!DeviceUtils.isGuest()) {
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
}
