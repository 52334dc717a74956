/*
 * Called with no arguments, this reads the fragment's view model and order id. It then launches
 * cancelOrder in viewModelScope, so the request is cancelled if the view model is cleared.
 */
package app.orderdetails

import androidx.lifecycle.viewModelScope
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import kotlinx.coroutines.launch

class OrderDetailsRefreshAction(private val fragment: OrderDetailsFragment) : () -> Unit {

    override fun invoke() {
        val vm = fragment.viewModel as OrderDetailsViewModel
        val orderId = fragment.orderId

        vm.viewModelScope.launch { cancelOrder(vm, orderId) }
    }

}
