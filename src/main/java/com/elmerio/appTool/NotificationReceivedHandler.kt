/*
 * Turns OneSignal notifications into NotificationAlert objects and hands them to the app. Both
 * callbacks go through parseAlert, which maps the notification's additional-data JSON through Gson
 * and then attaches its id and type. A notification received while the app runs is posted on
 * EventBus with foreground = true. An opened notification is posted with foreground = false when
 * AppSettingsHolder reports the main activity alive; otherwise SplashActivity is launched in a
 * fresh task with the alert as an extra.
 */
package com.elmerio.appTool

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.NotificationAlert
import com.elmerio.model.singleton.AppSettingsHolder
import helpers.ActivityHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

class NotificationReceivedHandler(val context: Context) : OneSignal.OSNotificationOpenedHandler,
    OneSignal.OSRemoteNotificationReceivedHandler {

    override fun notificationOpened(event: OSNotificationOpenedResult?) {
        val notificationAlert = parseAlert(event?.notification)
        if (notificationAlert != null) {
            if (AppSettingsHolder.getInstance().isMainActivityLife) {
                notificationAlert.foreground = false
                EventBus.getDefault().post(notificationAlert)
            } else {
                val intent = Intent(context, SplashActivity::class.java)
                // NEW_TASK is required because the context here can be the application context,
                // not an activity; CLEAR_TASK makes the splash screen the root of a new task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("notification", notificationAlert)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Returns null when there is no additional data: s is then null, and Gson returns null for a
     * null string, so no alert is built. Any JSON or Gson parse error also yields null.
     */
    fun parseAlert(notification: OSNotification?): NotificationAlert? {
        var notificationAlert: NotificationAlert? = null
        try {
            val gson1 = Gson()
            val s = notification?.additionalData?.let { ActivityHelper.jsonToString(it) }
            val alert = gson1.fromJson(s, NotificationAlert::class.java)
            // getLong("id") and getString("type") throw JSONException when either key is missing;
            // that is caught below, so the whole alert is dropped, not kept without its data.
            notification?.additionalData?.let {
                alert.additionalData =
                    NotificationAlert.AdditionalData(it.getLong("id"), it.getString("type"))
            }
            notificationAlert = alert
        } catch (e: JSONException) {
        } catch (e: JsonParseException) {
        }
        return notificationAlert
    }

    override fun remoteNotificationReceived(
        context: Context?,
        notificationEvent: OSNotificationReceivedEvent?
    ) {
        notificationEvent?.notification?.let {
            parseAlert(it)?.let {
                // Marks the alert as arriving while the app is running, as opposed to the open
                // path, which sets it false.
                it.foreground = true
                EventBus.getDefault().post(it)
            }
        }

    }
}
