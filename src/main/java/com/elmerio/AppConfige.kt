/*
 * Sets up app-wide services once per process start, in a fixed order inside onCreate. First
 * OneSignal is initialised, with a NotificationReceivedHandler (on the application context) as the
 * handler for opened notifications. Then Sentry starts, with session and user-interaction
 * tracking. On API 28 and above, the WebView data directory is given a suffix equal to the process
 * name. Last, the stored app settings decide whether AppsFlyer is started or stopped.
 */
package com.elmerio

import android.app.ActivityManager
import android.os.Build
import android.util.Log
import android.webkit.WebView
import com.appsflyer.AppsFlyerLib
import com.onesignal.OneSignal
import com.elmerio.appTool.NotificationReceivedHandler
import com.elmerio.filahah.R
import io.sentry.android.core.SentryAndroid
import app.preferences.AppConfigRepository
import startup.AppsFlyerCallback
import app.base.BaseApplication

class AppConfige : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        //One Signal
        val notificationReceivedHandler =
            NotificationReceivedHandler(applicationContext)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.one_siginal_app_id))
        OneSignal.setNotificationOpenedHandler(notificationReceivedHandler)

//Sentry
        SentryAndroid.init(
            this
        ) { options ->
            options.isEnableAutoSessionTracking = true
            options.isEnableUserInteractionTracing = true
        }

        // WebView.setDataDirectorySuffix exists only from API 28 on, and it must run before any
        // WebView is created in this process.
        if (Build.VERSION.SDK_INT >= 28) {
            // Finds this process's name by matching its pid against the running app processes; the
            // result is null when no entry matches.
            val processName: String? = run {
                val am =
                    getSystemService(ACTIVITY_SERVICE) as ActivityManager
                for (proc in am.runningAppProcesses) {
                    if (proc.pid == android.os.Process.myPid()) {
                        return@run proc.processName
                    }
                }
                return@run null
            }
            // The process named com.elmerio.automation_app keeps the default WebView data directory.
            if (processName != null && !("com.elmerio.automation_app" == processName)) WebView.setDataDirectorySuffix(
                processName
            )
        }
        val appDetails = AppConfigRepository.getInstance().getAppSetting(applicationContext)
        val appsFlayerAppId =
            appDetails.services?.appsFlayer?.appId
        // A null or blank id skips this block and falls through to stopping AppsFlyer; a usable id
        // starts it and returns early so the stop below never runs.
        appsFlayerAppId?.let {
            if (!it.isBlank()) {
                Log.d("test3", "the app has appsFlayerAppId")
                AppsFlyerLib.getInstance().init(it, null, this)
                AppsFlyerLib.getInstance().start(this, it, AppsFlyerCallback(this))
                return
            }
        }

        Log.d("test3", "the app has not appsFlayerAppId")
        // Passing true stops AppsFlyer tracking when no app id is configured.
        AppsFlyerLib.getInstance().stop(true, this)

    }
}
