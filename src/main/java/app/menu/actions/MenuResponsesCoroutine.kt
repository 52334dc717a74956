/*
 * Waits three seconds, then refetches the cart. It is used to retry after a failed cart request.
 */
package app.menu.actions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import kotlinx.coroutines.delay

object MenuResponsesCoroutine {
    suspend fun execute(fragment: MenuFragment) {
        delay(3_000L)

        fragment.fetchCart()
    }
}
