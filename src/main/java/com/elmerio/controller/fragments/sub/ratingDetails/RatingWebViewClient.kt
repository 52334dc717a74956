/*
 * Keeps the rating web view from loading URLs itself: each URL passed to this overload opens
 * through ActivityHelper.openUrl with the web view's context, and the method returns true.
 */
package com.elmerio.controller.fragments.sub.ratingDetails

import android.webkit.WebView
import android.webkit.WebViewClient
import com.elmerio.view.webVuw.ElmerioWebVuw
import helpers.ActivityHelper

class RatingWebViewClient(private val webView: ElmerioWebVuw) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return true.apply {
            ActivityHelper.openUrl(webView.context, url)
        }
    }
}
