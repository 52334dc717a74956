/*
 * Turns a product selection into a "productDetails" navigation broadcast that carries the
 * product's id and name.
 */
package app.events

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class ProductSelectedCallback(
    val activity: MainActivity
) : Function2<Long?, String, Unit> {

    override fun invoke(id: Long?, productName: String) {
        // Selections without an id are dropped here, and the name alone is never sent.
        if (id != null) {
            val intent = Intent("navigationEvents").apply {
                putExtra("actionName", "productDetails")
                putExtra("product_id", id)
                putExtra("product_name", productName)
            }
            activity.sendBroadcast(intent)
        }
    }
}
