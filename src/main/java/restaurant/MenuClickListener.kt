/*
 * Decides a drawer tap's destination in the restaurant host's navigation graph; the ORDERS
 * constant is the loginItem value that marks the orders entry.
 */
package restaurant

import a0.ViewUtils
import android.os.Bundle
import app.databinding.MainActivityBinding3
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.filahah.R
import com.elmerio.model.RestaurantSliderMenu

/**
 * A tap on an entry of the drawer's menu slider: closes the drawer, then goes back to the menu
 * (the home entry, id 0), to the order list (the orders entry) or to the tapped store page.
 */
class MenuClickListener(private val activity: MainRestaurantActivity) : (RestaurantSliderMenu) -> Unit {
    override fun invoke(item: RestaurantSliderMenu) {
        (activity.binding as MainActivityBinding3).drawerLayout.closeDrawers()
        val navController = ViewUtils.findNavController(activity, R.id.mainRestaurantHostFragment)
        // The orders marker is tested before the id, so an orders entry reaches the orders list
        // even if its id is 0.
        when {
            item.loginItem == RestaurantMenuSliderItems.ORDERS -> navController.navigate(R.id.action_global_ordersListFragment)
            // Pops back to the existing menu destination and keeps it, rather than pushing a new
            // one.
            item.id == 0L -> navController.popBackStack(R.id.menuFragment, false)
            else -> navController.navigate(R.id.action_global_pageInfoFragment, Bundle().apply {
                putString("page_id", item.id?.toString())
                putString("the_title", item.name)
            })
        }
    }
}

/** Marks the slider entries that are not store pages. */
object RestaurantMenuSliderItems {
    const val ORDERS = "orders"
}
