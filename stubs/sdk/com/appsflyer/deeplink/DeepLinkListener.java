// Stand-in for AppsFlyer 6.x (com.appsflyer:af-android-sdk), not served by the registry here, with only
// the members the app calls.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
