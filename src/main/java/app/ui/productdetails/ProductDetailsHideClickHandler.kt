/*
 * Click callback that ignores the clicked view and calls onBuyClicked(false) on the held fragment.
 */
package app.ui.productdetails

import android.view.View
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment

internal class ProductDetailsHideClickHandler(private val fragment: ProductDetailsFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.onBuyClicked(false)
    }
}
