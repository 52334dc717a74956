/*
 * Waits one second, then asks the menu fragment to load its categories.
 */
package app.menu.actions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import kotlinx.coroutines.delay

object CategoriesRequestCoroutine {
    suspend fun execute(fragment: MenuFragment) {
        delay(1000L)

        fragment.loadCategories()
    }
}
