/*
 * A WebView with fixed settings. Its loadWithHeaders loads a URL with request headers that
 * describe the app, the OS, the language and the currency, and adds the stored auth token and
 * session cookie when they exist. The headers are rebuilt on every call, so changes to the stored
 * values apply to the next load.
 */
package com.elmerio.view.webVuw

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import com.elmerio.model.singleton.AppSettingsHolder
import java.util.HashMap
import device.getAuthToken

class ElmerioWebVuw(
        context: Context,
        attrs: AttributeSet?
) : WebView(context, attrs) {

    fun loadWithHeaders(url: String) {
        val extraHeaders = HashMap<String, String?>()
        extraHeaders["s-app-version"] = "4.0.0"
        extraHeaders["s-source"] = "mobile"
        extraHeaders["s-app-os"] = "android"
        extraHeaders["s-app-os-version"] = Build.VERSION.RELEASE
        extraHeaders["Accept-Language"] = AppSettingsHolder.getInstance().isoCode
        extraHeaders["Currency"] = AppSettingsHolder.getInstance().currency

        // The Authorization header is added only when a token comes back; otherwise the page loads
        // without it.
        val authToken = context?.getAuthToken()
        if (authToken != null) {
            extraHeaders["Authorization"] = "Bearer $authToken"
        }
        context?.let {
            // The value is read from private shared preferences and sent as a one-entry cookie
            // header, only when it is stored.
            val cookies = it.getSharedPreferences("elmerio", Context.MODE_PRIVATE)
                    .getString("sss", null)
            cookies?.let { cookies ->
                extraHeaders["cookie"] = "sss=$cookies"
            }
        }
        extraHeaders.toString()
        loadUrl(url, extraHeaders)
    }

    init {
        // This is a static WebView call, so it applies to every WebView in the process, not just
        // this one.
        setWebContentsDebuggingEnabled(false)

        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = false
        settings.loadsImagesAutomatically = true
        // In compatibility mode a secure page may still load some insecure subresources, such as
        // images.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
