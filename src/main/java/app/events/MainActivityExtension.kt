@file:JvmName("MainActivityExtensions")

package app.events

import device.DeviceUtils
import app.preferences.CartStorage
import app.repo.CartRequests
import app.repo.ProfileRequests
import com.elmerio.controller.activities.mainActivity.MainActivity

fun MainActivity.openCart(itemId: Any? = null, itemData: String? = null) {
    // A null id defaults to 0L for the request, while hasItemId below still reports that none was
    // given.
    val cartId = itemId ?: 0L
    val savedCart = CartStorage.getInstance().getCart(this@openCart)
    val action: Int
    val cartIdValue: Any
    // action 2 only when there is neither a saved cart nor an explicit id
    when {
        // Action 1 uses the explicit id when given, else the saved cart's id, falling back to 0.
        savedCart != null || itemId != null -> {
            action = 1
            cartIdValue = if (itemId == null) savedCart?.cartId ?: 0 else cartId
        }
        else -> {
            action = 2
            cartIdValue = cartId
        }
    }
    // The action is passed on to the observer so it can interpret the response accordingly.
    val liveData = CartRequests().makeRequest(action, cartIdValue, isAddItemWithAutoAssign = itemId != null)
    liveData.observe(this@openCart, CartStatusObserver(this@openCart, itemId, itemData, action))
}

fun MainActivity.loadUserData() {
    val token = DeviceUtils.getToken(this@loadUserData)
    // Without a stored token no profile request is made.
    if (!token.isNullOrEmpty())
        ProfileRequests().makeRequest(1)
            .observe(this@loadUserData, MainActivityObserver(this, 2))
}

/** The form the activity calls [openCart] in: checks the cart's status on the server. */
fun checkCartStatus(activity: MainActivity, itemId: Any?, itemData: String?) = activity.openCart(itemId, itemData)

/** The form the activity calls [loadUserData] in: reloads the signed-in user's profile. */
fun updateProfile(activity: MainActivity) = activity.loadUserData()
