/*
 * Opens a brand's details screen from the brands fragment when a brand is chosen. The screen is
 * built from the brand's name and the brand itself. A null brand does nothing, and a null name
 * becomes an empty string.
 */
package app.brands.ui

import layout.LayoutParamsFactory.navigate as navigateTo
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.model.components.Brand

class BrandDetailsLauncher(val brandsFragment: BrandsFragment) : (Brand?) -> Unit {
    override fun invoke(brand: Brand?) {
        brand?.let {
            navigateTo(
                brandsFragment, BrandDetailsFragment.build(
                    brand.name ?: "", brand
                )
            )
        }
    }
}
