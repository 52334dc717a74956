/*
 * Given an order id, closes the payment sheet and navigates from the cart fragment to that order's
 * details, titled with the orders page's details word.
 */
package app.cart.callbacks

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import helpers.getWord
import layout.LayoutParamsFactory

class PaymentOrderDetailsCallback(
    private val paymentSheet: PaymentBottomSheetFragment,
    private val cartFragment: CartFragment
) : (Long) -> Unit {
    override fun invoke(item: Long) {
        // The sheet is dismissed first, and navigation then starts from the cart fragment rather
        // than from the sheet.
        paymentSheet.dismiss()
        val fragment = cartFragment
            LayoutParamsFactory.navigateTo(
                fragment,
                OrderDetailsFragment.createArguments(
                    getWord(fragment.languageWords.pages.orders, "details"),
                    item
                )
            )
    }
}
