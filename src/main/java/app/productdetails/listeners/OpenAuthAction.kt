package app.productdetails.listeners

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Passed where a () -> Unit is expected; does nothing if the fragment has no callback.
 */
class OpenAuthAction(val fragment: CommentsAndOffersFragment) : () -> Unit {

    override fun invoke() {
        fragment.callback?.handleFunction(FragmentFunctionType.OpenAuthActivity)
    }
}
