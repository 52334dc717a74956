// Stand-in for OneSignal 4.x (com.onesignal:OneSignal), not served by the registry here, with only the
// members the app calls.
package com.onesignal;

public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
