// Stand-in for OneSignal 4.x (com.onesignal:OneSignal), not served by the registry here, with only the
// members the app calls.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    private final JSONObject additionalData;

    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
