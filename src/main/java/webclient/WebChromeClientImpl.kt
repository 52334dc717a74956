/*
 * Passes two WebView chrome events to lambdas that the owner supplies: page titles go to the title
 * callback and file-chooser requests go to the launcher.
 */
package webclient

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The app's WebChromeClient for its web pages: hands each page title to [onTitleChanged] and the
 * page's file chooser to [fileChooserLauncher], which answers the callback.
 */
class WebChromeClientImpl(
    private val onTitleChanged: (String) -> Unit,
    private val fileChooserLauncher: (ValueCallback<Array<Uri>>, FileChooserParams?) -> Unit
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A page with no title reports null, which is passed on as an empty string.
        onTitleChanged(title ?: "")
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        fileChooserLauncher(filePathCallback, fileChooserParams)
        // Returning true claims the request, so the WebView waits for the launcher to call
        // filePathCallback, or to call it with null to cancel.
        return true
    }
}
