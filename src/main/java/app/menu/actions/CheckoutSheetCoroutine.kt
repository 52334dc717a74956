/*
 * Waits 600 ms and refetches the cart, then waits another 1.5 s. It then reads the stored cart id
 * and the current branch JSON from preferences and asks the menu view model to assign shipping for
 * them.
 */
package app.menu.actions

import androidx.preference.PreferenceManager
import app.preferences.CartStorage
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.BranchRestaurant
import java.io.StringReader
import kotlinx.coroutines.delay

object CheckoutSheetCoroutine {
    suspend fun execute(fragment: MenuFragment) {
        delay(600L)

        fragment.fetchCart()
        delay(1500L)

        // The whole shipping step is skipped when the fragment has no context, for example once it
        // is detached.
        fragment.context?.let { ctx ->
            val cartId: Long =
                CartStorage.getInstance().getCart(ctx)?.cartId ?: 0L

            val storedBranch = PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString("get_current_branch", "")
            val branch: BranchRestaurant?
            val stringReader = StringReader(storedBranch ?: "")
            val reader = JsonReader(stringReader)
            // Lenient mode lets Gson accept loosely formatted JSON read back from preferences.
            reader.isLenient = true
            branch = Gson().fromJson<BranchRestaurant>(reader, BranchRestaurant::class.java)

            fragment.viewModel.postAssignShipping(branch, cartId)
        }
    }
}
