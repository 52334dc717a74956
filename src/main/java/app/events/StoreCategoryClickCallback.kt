/*
 * Turns a tapped store category into a "navigationEvents" broadcast. "offers" and "brands" get
 * their own action names, and every other category sends only its numeric id.
 */
package app.events

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.StoreCategory

class StoreCategoryClickCallback(
    val activity: MainActivity
) : Function2<StoreCategory, Int, Unit> {

    override fun invoke(storeCategory: StoreCategory, position: Int) {
        val itemId: String
        val intent = Intent("navigationEvents")

        when {
            storeCategory.id == "offers" -> {
                // The !! cannot fail, because matching the literal means the id is non-null.
                itemId = storeCategory.id!!
                intent.putExtra("actionName", "productsCategory")
            }
            storeCategory.id == "brands" -> {
                itemId = storeCategory.id!!
                intent.putExtra("actionName", "brands")
            }
            else -> {
                // plain categories carry only their numeric id, without an action name
                val numId = storeCategory.numId
                // A category with numId 42 sends item_id "42", and a null numId sends an empty
                // string.
                itemId = if (numId != null) numId.toString() else ""
            }
        }
        // These three extras are added in every branch, with the tap position passed on as given.
        intent.putExtra("is_from_ass_bar", true)
        intent.putExtra("tap_position", position)
        intent.putExtra("item_id", itemId)
        activity.sendBroadcast(intent)
    }
}
