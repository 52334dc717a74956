/*
 * Forwards a cart item id to the cart fragment as cart action 6, leaving the request itself to
 * requestCartAction.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment.Companion.requestCartAction
import com.elmerio.controller.fragments.main.cart.CartFragment

class CartRemoveItemCallback(private val cartFragment: CartFragment) : (Long) -> Unit {
    override fun invoke(item: Long) {
        cartFragment.requestCartAction(6, item)
    }

}
