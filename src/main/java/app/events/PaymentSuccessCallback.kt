/*
 * On a successful payment, closes the payment bottom sheet first and then opens the order screen
 * for the returned order id.
 */
package app.events

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class PaymentSuccessCallback(
    val paymentSheet: PaymentBottomSheetFragment,
    val activity: MainActivity
) : Function1<Long, Unit> {

    override fun invoke(orderId: Long) {
        paymentSheet.dismiss()
        activity.navigateToOrder(orderId)
    }
}
