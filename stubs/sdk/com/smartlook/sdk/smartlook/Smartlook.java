// Stand-in for Smartlook 1.x (com.smartlook.recording:app), not served by the registry here: the
// set-up call the main screens make with the store's key. Session recording is not rebuilt.
package com.smartlook.sdk.smartlook;

public final class Smartlook {
    private Smartlook() {
    }

    public static void setupAndStartRecording(String apiKey) {
    }
}
