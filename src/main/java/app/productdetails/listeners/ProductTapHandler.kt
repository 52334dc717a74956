/*
 * Opens the tapped product by passing the fragment and product to
 * LayoutParamsFactory.navigateToProduct. ProductClickHandler makes exactly the same call.
 */
package app.productdetails.listeners

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.components.Product
import layout.LayoutParamsFactory

class ProductTapHandler(val fragment: CommentsAndOffersFragment) : (Product) -> Unit {

    override fun invoke(product: Product) {
        LayoutParamsFactory.navigateToProduct(fragment, product)
    }
}
