/*
 * Hands any response model, whatever its payload type, to the cart fragment's
 * updateCartFromResponse. The option sheet opened by CartProductOptionsCallback reports through
 * it.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment.Companion.updateCartFromResponse
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.ResponseModel

class CartResponseCallback(private val cartFragment: CartFragment): (ResponseModel<*>) -> Unit {
    override fun invoke(item: ResponseModel<*>) {
        cartFragment.updateCartFromResponse(item)
    }
}
