/*
 * Broadcasts a "navigationEvents" intent that asks for the product details screen, carrying the
 * product's id and name.
 */
package app.events

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class ProductDetailsCallback(
    val activity: MainActivity
) : Function2<Long?, String, Unit> {

    override fun invoke(id: Long?, productName: String) {
        // A null id sends nothing, so the details screen is never requested without a product id.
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
