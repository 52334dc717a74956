/*
 * Sends the search keyword as a "navigationEvents" broadcast that asks for the products category
 * screen, filtered by that keyword.
 */
package app.events

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchCategoryCallback(
    val activity: MainActivity
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        val intent = Intent("navigationEvents").apply {
            putExtra("actionName", "productsCategory")
            putExtra("search_keyword", it)
        }
        activity.sendBroadcast(intent)
    }
}
