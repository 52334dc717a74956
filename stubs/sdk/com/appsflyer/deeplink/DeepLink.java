// Stand-in for AppsFlyer 6.x (com.appsflyer:af-android-sdk), not served by the registry here, with only
// the members the app calls.
package com.appsflyer.deeplink;

import java.util.Map;

public class DeepLink {
    private final Map<String, String> values;

    public DeepLink(Map<String, String> values) {
        this.values = values;
    }

    public String getStringValue(String key) {
        return values.get(key);
    }
}
