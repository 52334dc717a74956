/*
 * Plain Int codes, not an enum, so they can travel as numbers. toActionName turns each back into
 * its name, and any other Int comes back as its digits.
 */
package com.elmerio.controller.fragments.sub.orderDetails

/**
 * The order actions' codes, as OrderDetailsObserver creates them: 1 cancel, 2 reorder (sent
 * through SendGiftCoroutine), 3 tracking link, 4 finish payment, 5 the list of all actions.
 */
object OrderActionsType {
    const val CancelOrder = 1
    const val SendGift = 2
    const val OpenExternalURL = 3
    const val OpenCheckoutSheetWithOutGenerateNewCart = 4
    const val ShowOptions = 5
}
