/*
 * Passes each customEventWithData call from WebView JavaScript to the eventData callback, with the
 * event name and data unchanged.
 */
package com.elmerio.model.webEvents

import android.webkit.JavascriptInterface

class ElmerioWebEventWithData(private val eventData: (event: String, data: String) -> Unit) {

    @JavascriptInterface
    fun customEventWithData(event: String, data: String) {
        eventData.invoke(event, data)
    }

}
