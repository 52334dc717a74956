// Stand-in for Intercom (io.intercom.android:intercom-sdk-base), not served by the registry here, with
// only the members the app calls. Support chat is not rebuilt: no launcher or messenger is shown.
package io.intercom.android.sdk;

import android.app.Application;

public class Intercom {
    public enum Visibility { VISIBLE }

    private static Intercom client;
    private final String apiKey;
    private final String appId;
    private boolean userRegistered;
    private Visibility launcherVisibility;
    private int bottomPadding;

    private Intercom(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public static void initialize(Application application, String apiKey, String appId) {
        client = new Intercom(apiKey, appId);
    }

    /** Like the SDK, refuses to hand out a client before initialize. */
    public static Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Intercom is not initialized");
        }
        return client;
    }

    /**
     * This only sets a flag, whereas the SDK registers the anonymous user with Intercom's servers.
     */
    public void registerUnidentifiedUser() {
        userRegistered = true;
    }

    public void setLauncherVisibility(Visibility visibility) {
        launcherVisibility = visibility;
    }

    public void setBottomPadding(int padding) {
        bottomPadding = padding;
    }
}
