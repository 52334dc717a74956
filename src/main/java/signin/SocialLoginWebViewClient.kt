/*
 * Only page-finished events are overridden; link loading stays with WebViewClient's default, which
 * keeps navigation in the same WebView.
 */
package signin

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Keeps the social sign-in pages inside the fragment's WebView and tells [onPageFinished] each
 * page that finished loading (the sign-in itself arrives through the page's JS bridge).
 */
class SocialLoginWebViewClient(
    private val fragment: Fragment,
    private val onPageFinished: (WebView?, String?) -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Callbacks that arrive after the fragment has left its activity are dropped.
        if (fragment.isAdded) onPageFinished.invoke(view, url)
    }
}
