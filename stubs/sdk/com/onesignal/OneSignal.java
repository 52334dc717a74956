// Stand-in for OneSignal 4.x (com.onesignal:OneSignal), not served by the registry here, with only the
// members the app calls. Push is not rebuilt: nothing is registered, sent or received.
package com.onesignal;

import android.content.Context;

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

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    /** No push service is reached, so the device never gets a OneSignal user id. */
    public static OSDeviceState getDeviceState() {
        return new OSDeviceState(null);
    }
}
