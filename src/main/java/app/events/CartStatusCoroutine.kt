/*
 * Waits ten seconds, then opens the cart with no item id and no item data.
 */
package app.events

import com.elmerio.controller.activities.mainActivity.MainActivity
import kotlinx.coroutines.delay

suspend fun cartStatusCoroutine(activity: MainActivity) {
    delay(10000L)
    activity.openCart()
}
