/*
 * Asks the cart fragment to run cart action 4, with no item id or coupon, each time it is invoked.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment.Companion.requestCartAction
import com.elmerio.controller.fragments.main.cart.CartFragment

class CartLoadCallback(val cartFragment: CartFragment): () -> Unit {
    override fun invoke() {
        cartFragment.requestCartAction(4)
    }

}
