/*
 * Hands each customEvent call from WebView JavaScript straight to the onEvent callback.
 */
package com.elmerio.model.webEvents

import android.webkit.JavascriptInterface

class ElmerioWebEvents(private val onEvent: (event: String) -> Unit) {

    @JavascriptInterface
    fun customEvent(event: String) {
        onEvent.invoke(event)
    }

}
