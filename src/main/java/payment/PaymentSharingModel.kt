package payment

import org.json.JSONObject

/**
 * What the payment page tells the payment sheet (PaymentEventHandler builds it from the page's
 * events): a redirect or a placed order to close on and show, or an address to pick on the map.
 * The sheet's arguments use the same shape for [closeOnRedirect].
 */
data class PaymentSharingModel(
    val closeOnRedirect: Boolean? = null,
    val shouldShowDialog: Boolean = false,
    val onRedirect: Boolean = false,
    val closeBottomSheet: Boolean? = null,
    val result: PaymentResult? = null,
    val dialogMessage: String? = null,
    val elmerioOrderID: String? = null,
    val orderId: Long? = null,
    val addressDetails: JSONObject? = null,
    val onClickAddress: Boolean = false
)
