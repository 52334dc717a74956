// Stand-in for AppsFlyer 6.x (com.appsflyer:af-android-sdk), not served by the registry here, with only
// the members the app calls. Attribution is not rebuilt: events go nowhere and no deep link is reported.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String devKey;
    private boolean stopped;
    private DeepLinkListener deepLinkListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    /**
     * The listener is ignored here and never called, unlike the SDK, which reports the start's
     * success or error to it.
     */
    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        this.devKey = devKey;
        stopped = false;
    }

    public void stop(boolean shouldStop, Context context) {
        stopped = shouldStop;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }
}
