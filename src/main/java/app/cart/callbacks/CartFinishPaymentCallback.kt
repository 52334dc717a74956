/*
 * After payment, notifies the host, empties the cart's item list in place and re-renders. Clearing
 * comes first so the render shows an empty cart.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.enums.FragmentFunctionType

class CartFinishPaymentCallback(private val cartFragment: CartFragment) : () -> Unit {
    override fun invoke() {
        cartFragment.callback?.handleFunction(FragmentFunctionType.UserFinishPayment)
        cartFragment.viewModel.cartModel?.items?.clear()
        cartFragment.renderCart(cartFragment.viewModel.cartModel)
    }
}
