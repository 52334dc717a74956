/*
 * Gives sign-in code one object for Firebase Analytics: the getter fetches the Firebase.analytics
 * instance on each read, and logEvent passes the event on to logEvent2.
 */
package app.dispatch

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Sign-in analytics: plain events and the signed-in user's id, on the app's Firebase instance. */
object AnalyticsHelper {
    val firebaseAnalytics: FirebaseAnalytics get() = Firebase.analytics

    fun logEvent(event: String) = logEvent2(event)
}
