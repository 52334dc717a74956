package app.orderdetails

import android.view.View
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

class OrderDetailsItemClickHandler(private val fragment: OrderDetailsFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val vm = fragment.viewModel as OrderDetailsViewModel
        // The action comes from the view model's actions through t_2.s2 and is then handled by the
        // fragment.
        val action: OrderActionDetails = vm.actions.first()
        OrderDetailsFragment.handleAction(fragment, action)
    }

}
