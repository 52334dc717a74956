// Stand-in for OneSignal 4.x (com.onesignal:OneSignal), not served by the registry here, with only the
// members the app calls. Push is not rebuilt: no push service is reached. The device gets a user id of its own
// (kept per install), and a push delivered to this device is the input given to received()/opened(), which hand
// it to the app's handler as OneSignal would.
package com.onesignal;

import android.content.Context;
import java.util.UUID;
import org.json.JSONObject;

public class OneSignal {
    private static Context appContext;
    private static String appId;
    private static OSNotificationOpenedHandler notificationOpenedHandler;

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The id is only kept; nothing here reads it or reaches OneSignal's service.
     */
    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    /** The device's OneSignal user id: made once per install and kept; none before initWithContext. */
    public static OSDeviceState getDeviceState() {
        if (appContext == null) return new OSDeviceState(null);
        android.content.SharedPreferences prefs = appContext.getSharedPreferences("onesignal", Context.MODE_PRIVATE);
        if (!prefs.contains("user_id")) prefs.edit().putString("user_id", UUID.randomUUID().toString()).commit();
        return new OSDeviceState(prefs.getString("user_id", null));
    }

    /** A push with [additionalData] arrives while the app runs: the handler, where it takes received ones, gets it. */
    public static void received(JSONObject additionalData) {
        // Only an opened handler that also implements the received interface gets the push, while
        // the library finds its received handler from a class named in the app manifest.
        if (notificationOpenedHandler instanceof OSRemoteNotificationReceivedHandler) {
            ((OSRemoteNotificationReceivedHandler) notificationOpenedHandler).remoteNotificationReceived(appContext,
                    new OSNotificationReceivedEvent(new OSNotification(additionalData)));
        }
    }

    /** The user opens a push with [additionalData]: the opened handler gets it. */
    public static void opened(JSONObject additionalData) {
        if (notificationOpenedHandler != null) {
            notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(additionalData)));
        }
    }
}
