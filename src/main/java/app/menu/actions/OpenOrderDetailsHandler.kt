/*
 * Closes the payment sheet, then navigates from the menu fragment to an order details screen for
 * the given order id. The screen's title is the "details" word looked up in the orders page words.
 */
package app.menu.actions

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import layout.LayoutParamsFactory
import helpers.ActivityHelper

class OpenOrderDetailsHandler(
    private val paymentSheet: PaymentBottomSheetFragment,
    private val menuFragment: MenuFragment
) : (Long) -> Unit {
    /**
     * The sheet is dismissed before navigation, so it is gone by the time the details screen is
     * pushed.
     */
    override fun invoke(orderId: Long) {
        paymentSheet.dismiss()
        LayoutParamsFactory.navigateTo(
            menuFragment,
            OrderDetailsFragment.newInstance(
                ActivityHelper.findWord(
                    menuFragment.languageWords.pages.orders,
                    "details"
                ),
                orderId
            )
        )
    }
}
