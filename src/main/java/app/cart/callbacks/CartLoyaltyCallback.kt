/*
 * Receives the cart returned from the loyalty sheet, renders it in the cart fragment, and then
 * dismisses that sheet, which is fixed at construction.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.model.CartModel

class CartLoyaltyCallback(private val cartFragment: CartFragment, private val loyaltyFragment: LoyaltyProgramBottomSheetFragment) : (CartModel) -> Unit {
    override fun invoke(item: CartModel) {
        cartFragment.renderCart(item)
        loyaltyFragment.dismiss()
    }
}
