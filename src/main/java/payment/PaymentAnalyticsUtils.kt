/*
 * Logs a named analytics event with one string parameter, message, through the application
 * context's FirebaseAnalytics instance.
 */
package payment

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import extensions.appContext

/** Logs the payment page's events to analytics, with the kind of page as the message. */
object PaymentAnalyticsUtils {
    fun sendEvent(event: String, message: String) {
        FirebaseAnalytics.getInstance(appContext()).logEvent(event, bundleOf("message" to message))
    }
}
