/*
 * When return is pressed, broadcasts the entered text through "navigationEvents" as a keyword
 * search of the products category.
 */
package app.events

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchReturnCallback(
    val activity: MainActivity
) : Function1<String, Unit> {

    override fun invoke(textOnReturnPress: String) {
        val intent = Intent("navigationEvents").apply {
            putExtra("actionName", "productsCategory")
            putExtra("search_keyword", textOnReturnPress)
        }
        activity.sendBroadcast(intent)
    }
}
