/*
 * Shows an HTML snippet passed as "html_body" in a bottom sheet's web view, laid out right-to-left
 * when the current language is RTL. If no body is given, the view stays blank.
 */
package com.elmerio.controller.fragments.sub.productDetails

import a0.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.elmerio.filahah.R
import com.elmerio.model.appArchitecture.SchemaModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewBottomSheetFragment : Hilt_WebViewBottomSheetFragment() {
    private val htmlBody: String? by lazy { arguments?.getString("html_body") }
    /**
     * Must be set before the view is created whenever "html_body" is present. Otherwise reading
     * `rtl` in onViewCreated throws for an uninitialized lateinit.
     */
    lateinit var currentLang: SchemaModel.Supported

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        htmlBody?.let {
            ViewUtils.loadHtml(
                view.findViewById<WebView>(R.id.web_view), it,
                1,
                currentLang.rtl
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_more_details_web_view,
            container,
            false
        )
    }

    companion object {
    }
}
