/*
 * Opens the tapped cart product's page, but only when the app's theme type is default; with any
 * other theme type the tap is ignored and nothing happens.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Product
import layout.LayoutParamsFactory

class CartDefaultThemeProductCallback(private val cartFragment: CartFragment): (Product) -> Unit {
        override fun invoke(item: Product) {
            val product: Product = item
            if (cartFragment.appData.themeType == AppData.ThemeType.default) {
                LayoutParamsFactory.navigateToProduct(cartFragment, product)
            }
        }

}
