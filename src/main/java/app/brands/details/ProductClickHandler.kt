/*
 * Function object that the product list calls with a tapped product; it passes the fragment and
 * that product to LayoutParamsFactory.navigateToProduct.
 */
package app.brands.details

import layout.LayoutParamsFactory
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Product

class ProductClickHandler(
    private val fragment: BrandDetailsFragment
) : (Product) -> Unit {

    override fun invoke(product: Product) {
        LayoutParamsFactory.navigateToProduct(fragment, product)
    }
}
