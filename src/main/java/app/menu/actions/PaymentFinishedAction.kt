/*
 * Runs when the payment sheet is dismissed. It tells the host callback that the user finished
 * paying, then launches the checkout coroutine in the fragment's lifecycle scope.
 */
package app.menu.actions

import androidx.lifecycle.lifecycleScope
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.enums.FragmentFunctionType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class PaymentFinishedAction(val fragment: MenuFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit {
        fragment.callback?.handleFunction(FragmentFunctionType.UserFinishPayment, null)
        fragment.lifecycleScope.launch { CheckoutSheetCoroutine.execute(fragment) }
    }

}
