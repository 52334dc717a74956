/*
 * A no-argument callback that dismisses the ProductOptionBottomSheetFragment it was built with,
 * and keeps a reference to that fragment for as long as the callback itself is held.
 */
package app.ui.productdetails

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment

/**
 * Dismiss callback of the notify-me sheet opened from the option sheet: the option sheet closes
 * with it (the option sheet's counterpart of [ProductDetailsBackHandler]).
 */
class NotifyMeDismissListener(private val fragment: ProductOptionBottomSheetFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dismiss()
    }
}
