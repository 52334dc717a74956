/*
 * Tells the activity that the user finished payment by passing the UserFinishPayment function type
 * to its handler.
 */
package app.events

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.enums.FragmentFunctionType

class FinishPaymentCallback(
    val activity: MainActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.handleFunction(FragmentFunctionType.UserFinishPayment)
    }
}
