// Stand-in for OneSignal 4.x (com.onesignal:OneSignal, its bundled ShortcutBadger), not served by the
// registry here, with only the members the app calls.
package com.onesignal.shortcutbadger;

public class ShortcutBadgeException extends Exception {
    public ShortcutBadgeException(String message) {
        super(message);
    }
}
