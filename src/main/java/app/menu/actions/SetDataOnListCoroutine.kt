/*
 * Waits 500 ms, then passes the shared cart products to the products view model's adapter so the
 * list marks which items are in the cart.
 */
package app.menu.actions

import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel
import kotlinx.coroutines.delay

suspend fun setDataOnListAfterDelay(
    fragment: ProductsRestaurantFragment
    ) {
    delay(500)
    val viewModel = fragment.viewModel as ProductsRestaurantViewModel
    viewModel.adapter.updateCartSelection(fragment.sharedViewModel.cartProducts)
}
