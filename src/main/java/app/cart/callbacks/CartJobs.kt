/*
 * Each job captures its view model and ids at construction, so those values are fixed before the
 * coroutine runs. Invoking a job calls one suspend method on the view model and finishes when that
 * call returns.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine bodies CartClickListener launches in the cart view model's scope (the Java caller passes
 * a null continuation last, as a compiled suspend lambda takes one).
 */
class LoyaltyPrizeJob(
    val viewModel: CardViewModel, val cartId: Long, val prizeId: Long, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** Applies the loyalty prize to the cart. */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeExchangePoints(cartId, prizeId)
}

/**
 * Carries no ids, only the view model.
 */
class CardViewModelJob(val viewModel: CardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Loads the loyalty program (or re-emits the cached one). */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchLoyaltyProgram()
}
