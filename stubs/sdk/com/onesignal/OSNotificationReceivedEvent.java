// Stand-in for OneSignal 4.x (com.onesignal:OneSignal), not served by the registry here, with only the
// members the app calls.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
