/*
 * Stores the entered coupon name on the cart view model and then requests cart action 11 with it;
 * orEmpty turns a null name into an empty string.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment.Companion.requestCartAction
import com.elmerio.controller.fragments.main.cart.CartFragment

class CartCouponNameCallback(private val cartFragment: CartFragment) : (String) -> Unit {
    override fun invoke(item: String) {
        cartFragment.viewModel.coupon.name = item
        this.cartFragment.requestCartAction(
            action = 11,
            coupon = cartFragment.viewModel.coupon.name.orEmpty()
        )
    }
}
