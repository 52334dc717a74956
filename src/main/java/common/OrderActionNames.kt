/*
 * Turns an order action code into a readable name, for logs or display. For example, 3 gives
 * "OpenExternalURL" and 9, which has no constant, gives "9".
 */
package common

import com.elmerio.controller.fragments.sub.orderDetails.OrderActionsType

/** The name of an order action code (see [OrderActionsType]), or the code itself when unknown. */
fun Int.toActionName(): String = when (this) {
    OrderActionsType.CancelOrder -> "CancelOrder"
    OrderActionsType.SendGift -> "SendGift"
    OrderActionsType.OpenExternalURL -> "OpenExternalURL"
    OrderActionsType.OpenCheckoutSheetWithOutGenerateNewCart -> "OpenCheckoutSheetWithOutGenerateNewCart"
    OrderActionsType.ShowOptions -> "ShowOptions"
    else -> toString()
}
