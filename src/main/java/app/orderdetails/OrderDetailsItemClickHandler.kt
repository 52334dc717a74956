package app.orderdetails

import android.view.View
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

class OrderDetailsItemClickHandler(private val fragment: OrderDetailsFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val vm = fragment.viewModel as OrderDetailsViewModel
        // The shown action is the last one (the options entry when there are several); the
        // fragment handles it.
        val action: OrderActionDetails = vm.actions.last()
        OrderDetailsFragment.handleAction(fragment, action)
    }

}
