package app.ui.productdetails

import android.view.View
import app.repo.CartRequests
import device.isLoggedIn
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Follows the shown login branch: one case sends request type 2 and observes it with
 * ProductDetailsObserver(fragment, 3), the other opens the auth activity.
 */
internal class NotifyAvailabilityClickHandler(private val fragment: ProductDetailsFragment) : Function1<View, Unit> {
   override fun invoke(view: View) {
      if (isLoggedIn()) {
         val request = 2
         CartRequests().makeRequest(request, 0).observe(fragment, ProductDetailsObserver(fragment, 3))
      } else {
         fragment.callback?.handleFunction(FragmentFunctionType.OpenAuthActivity, null)
      }
   }
}
