package payment

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Logs the payment page's events to analytics, with the kind of page as the message. */
object PaymentAnalyticsUtils {
    fun sendEvent(event: String, message: String) {
        Firebase.analytics.logEvent(event, bundleOf("message" to message))
    }
}
