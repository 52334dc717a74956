/*
 * Three small function objects the restaurant activity hands to payment screens. Each keeps the
 * activity and forwards one event: a paid order id to openOrderDetails, or a sheet's close to the
 * finish-payment handling or to the shared cart-count refresh.
 */
package restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.model.enums.FragmentFunctionType
import extensions.LazyExtensions

/** The payment page reports the paid order: its details open in the menu theme's host. */
class PaymentAmountSelector(private val activity: MainRestaurantActivity) : (Long) -> Unit {
    override fun invoke(orderId: Long) = MainRestaurantActivity.openOrderDetails(activity, orderId)
}

/** The checkout sheet of a new cart closed: the host drops the paid cart and refreshes the count. */
class PaymentDismissListener(
    @Suppress("unused") private val sheet: PaymentBottomSheetFragment,
    private val activity: MainRestaurantActivity
) : () -> Unit {
    /**
     * Passes null as the payload; UserFinishPayment carries no data from here.
     */
    override fun invoke() = activity.handleFunction(FragmentFunctionType.UserFinishPayment, null)
}

/** The checkout sheet of the kept cart closed: the cart stays, only its count is refreshed. */
class PaymentCompletionHandler(
    @Suppress("unused") private val sheet: PaymentBottomSheetFragment,
    private val activity: MainRestaurantActivity
) : () -> Unit {
    override fun invoke() = LazyExtensions.refreshCartCount(activity)
}
