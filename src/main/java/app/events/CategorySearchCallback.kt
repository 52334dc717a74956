/*
 * Turns a search keyword into a "navigationEvents" broadcast that asks for the products category
 * screen, filtered by that keyword.
 */
package app.events

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class CategorySearchCallback(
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
