// Stand-in for Places (com.google.android.libraries.places:places), not served by the registry here,
// with only the members the app calls.
// Place search needs Google's service and is not rebuilt.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    /**
     * Only keeps the key: the context goes unused and no Places client is set up.
     */
    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
