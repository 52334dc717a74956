/*
 * Waits 150 ms, then republishes the shared cart product list through its live data so observers
 * see it.
 */
package app.menu.actions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import kotlinx.coroutines.delay

object CartItemsPostCoroutine {
    suspend fun execute(fragment: MenuFragment) {
        delay(150L)

        fragment.sharedViewModel.cartProductsLiveData.value =
            fragment.sharedViewModel.cartProducts
    }
}
