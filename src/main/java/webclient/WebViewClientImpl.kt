/*
 * Relays page-load start and finish events from WebView to two callbacks given at construction.
 * The finish callback may be null, and then finished pages are ignored.
 */
package webclient

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The app's WebViewClient for its web pages: reports a page that starts loading to
 * [onPageStartedListener] as the "load" event of [vuw], and a finished page's URL to
 * [onPageFinished].
 */
class WebViewClientImpl(
    private val onPageStartedListener: (String, WebView) -> Unit,
    private val vuw: WebView,
    private val onPageFinished: ((String?) -> Unit)?
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Sends the fixed event name and the WebView given at construction, not this callback's
        // view or URL.
        onPageStartedListener("load", vuw)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished?.invoke(url)
    }
}
