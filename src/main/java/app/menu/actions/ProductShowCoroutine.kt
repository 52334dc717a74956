/*
 * Waits 150 ms, then asks the menu fragment to show product details, passing a null product
 * through unchanged.
 */
package app.menu.actions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.components.ProductDetails
import kotlinx.coroutines.delay

suspend fun showProductAfterDelay(
    menuFragment: MenuFragment,
    product: ProductDetails?
) {
    delay(150)

    MenuFragment.showProductDetails(menuFragment, product)
}
