/*
 * Acts as a no-argument callback that redeems one prize: each call reads the current cart id,
 * falling back to 0 when no cart is stored, and asks the fragment's view model to exchange points
 * for the prize.
 */
package app.loyalty

import android.content.Context
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.model.LoyaltyProgram
import app.preferences.CartStorage

class PrizeRedeemAction(
    private val context: Context,
    private val fragment: LoyaltyProgramBottomSheetFragment,
    private val item: LoyaltyProgram.PrizeItem
) : () -> Unit {
    override fun invoke() {
        (CartStorage
            .instance
            .getCart(context)
            ?.cartId ?: 0L)
            .let {
                (fragment.viewModel as LoyaltyProgramViewModel)
                    .postExchangePoints(it, item.id ?: 0L)
            }
    }
}
