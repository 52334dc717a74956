/*
 * Waits 250 milliseconds, then opens the QR code screen on the activity.
 */
package app.events

import com.elmerio.controller.activities.mainActivity.MainActivity
import kotlinx.coroutines.delay

suspend fun permissionGrantedCoroutine(activity: MainActivity) {
    delay(250L)
    activity.navigateToQrCode()
}
