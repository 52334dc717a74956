// Stand-in for AppsFlyer 6.x (com.appsflyer:af-android-sdk), not served by the registry here: the
// listener type that AppsFlyerLib.start takes.
package com.appsflyer;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String description);
}
