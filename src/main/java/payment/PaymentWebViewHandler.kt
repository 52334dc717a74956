/*
 * Receives web view event names and handles them on the main thread: a load event sends an
 * analytics event, and a hide event launches a coroutine that waits 500 ms and then calls
 * setVisible(true) on the ad container.
 */
package payment

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import kotlinx.coroutines.launch

class PaymentWebViewHandler
    (
    private val fragment: PaymentBottomSheetFragment
    ): Function2<String, WebView, Unit> {

    override fun invoke(eventName: String, view: WebView) {
        val mainHandler  = Handler(Looper.getMainLooper())
        // Posting to the main looper runs handling on the UI thread whichever thread invoke comes
        // from.
        mainHandler.post { handleWebViewEvent(eventName ,fragment  ,view) }
    }

    private fun handleWebViewEvent(
        eventName: String,
        fragment: PaymentBottomSheetFragment,
        view: WebView
    ) {

        // Load reports payment_redirect only when closeOnRedirect is true, else payment_form;
        // other names do nothing.
        when(eventName){

            "load" -> PaymentAnalyticsUtils.sendEvent(
                event = "MoyasarCheckout.onLoad",
                message = if (fragment.argsBuilder?.closeOnRedirect == true) "payment_redirect" else "payment_form"
            )

            "hide" -> fragment.lifecycleScope.launch { fragment.ShowAdSuspendFunction() }
        }
    }
}
