/*
 * Sends a tapped product to its product screen through the same navigation helper, with the
 * fragment as the starting point.
 */
package app.productscategory

import layout.LayoutParamsFactory
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Product

internal class ProductDetailsClickHandler(
    private val fragment: ProductsCategoryFragment,
) : (Product) -> Unit {

    override fun invoke(productData: Product) {
        LayoutParamsFactory.navigateToProduct(fragment, productData)
    }
}
