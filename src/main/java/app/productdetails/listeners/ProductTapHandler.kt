package app.productdetails.listeners

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.components.Product
import navigation.openProductDetails

/**
 * Same behaviour as ProductClickHandler; opens details for the tapped product.
 */
class ProductTapHandler(val fragment: CommentsAndOffersFragment) : (Product) -> Unit {

    override fun invoke(product: Product) {
        fragment.openProductDetails(product)
    }
}
