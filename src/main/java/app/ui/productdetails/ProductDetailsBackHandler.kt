/*
 * No-argument callback that, each time it runs, asks ProductDetailsNavigator to refresh the held
 * fragment.
 */
package app.ui.productdetails

import app.navigation.ProductDetailsNavigator
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment

internal class ProductDetailsBackHandler(private val fragment: ProductDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        ProductDetailsNavigator.refresh(fragment)
    }
}
