/*
 * Reacts to a cart-assignment response. On success it reads the stored cart and records that
 * cart's id as assigned; every other status is ignored.
 */
package app.settings2

import androidx.lifecycle.Observer
import app.network2.ApiStatus
import app.network2.Resource
import app.preferences.CartStorage
import com.elmerio.model.components.order.BaseModel

/**
 * Observer of the cart-assignment request that [SettingsActivity.observeAssignedCart] sends for a
 * signed-in user: once the server answers with success, the stored cart is marked as assigned.
 */
class SettingsActivityObserver(private val activity: SettingsActivity, private val type: Int) : Observer<Resource<BaseModel>> {
    override fun onChanged(value: Resource<BaseModel>) {
        if (value.status == ApiStatus.SUCCESS) {
            // When no cart is stored, let is skipped, so a success with no stored cart changes
            // nothing.
            CartStorage.getInstance().getCart(activity)?.let { CartStorage.getInstance().assignCart(activity, it.cartId) }
        }
    }
}
