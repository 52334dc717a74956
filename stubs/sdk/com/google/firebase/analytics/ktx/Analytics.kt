// Stand-in for firebase-analytics-ktx, which the registry here does not serve: `Firebase.analytics`
// is the served FirebaseAnalytics of the running application.
package com.google.firebase.analytics.ktx

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * Finds the application through ActivityThread rather than through the default Firebase app's
 * context.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    )
