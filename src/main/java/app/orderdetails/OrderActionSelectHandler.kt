/*
 * Acts as the callback for a picked order action in the options bottom sheet. It passes the action
 * to the details fragment's handleAction first and then dismisses the sheet.
 */
package app.orderdetails

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment

class OrderActionSelectHandler(private val fragment: OrderDetailsFragment, private val optionsFragment: OrderOptionsBottomSheetFragment) :
    Function1<OrderActionDetails, Unit> {

    override fun invoke(action: OrderActionDetails) {
        OrderDetailsFragment.handleAction(fragment, action)
        optionsFragment.dismiss()
    }

}
