/*
 * After a half-second delay, posts the notification alert carried by the activity's intent to the
 * default EventBus. If the extra is absent, nothing is posted.
 */
package app.events

import org.greenrobot.eventbus.EventBus as EventBusHolder
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.NotificationAlert
import kotlinx.coroutines.delay

suspend fun notificationClickCoroutine(activity: MainActivity) {
    delay(500L)
    val alert = activity.intent.getSerializableExtra("notification") as NotificationAlert?
    alert?.let {
        EventBusHolder.getDefault().post(alert)
    }
}
