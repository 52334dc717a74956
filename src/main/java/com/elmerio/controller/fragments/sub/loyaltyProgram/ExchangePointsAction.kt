package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.content.Context
import com.elmerio.model.LoyaltyProgram
import app.preferences.CartStorage

// Exchanges the prize against the locally stored cart (id 0 when there is none)
class ExchangePointsAction(
    val context: Context,
    val fragment: LoyaltyProgramFragment,
    val item: LoyaltyProgram.PrizeItem
) : () -> Unit {
    /**
     * Reads the cart at confirm time, not when the dialog was built, so it uses the latest stored
     * cart.
     */
    override fun invoke() {
        val cart = CartStorage.getInstance().getCart(context)
        val id = cart?.cartId ?: 0L
        (fragment.viewModel as LoyaltyProgramViewModel).postExchangePoints(
            id,
            item.id ?: 0L
        )
    }
}
