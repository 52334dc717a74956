/*
 * Shows one size guide's HTML description in a web view. Link taps are passed to the host callback
 * as external URLs instead of opening inside the view. The injected language's rtl flag controls
 * how the content is laid out.
 */
package com.elmerio.controller.fragments.sub.productDetails.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elmerio.filahah.R
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.view.webVuw.ElmerioWebVuw
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import a0.ViewUtils

@AndroidEntryPoint
class SizeGuideDetailsFragment : Hilt_SizeGuideDetailsFragment() {
    @Inject
    lateinit var currentLang: SchemaModel.Supported

    /**
     * When the argument is missing, a default SizeGuides is used, and a null description becomes
     * an empty page.
     */
    private val sizeGuides by lazy {
        (arguments?.getSerializable("content_html") as SizeGuides?) ?: SizeGuides()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_size_guide_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<ElmerioWebVuw>(R.id.web_view)
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. If callback is null,
            // the tap does nothing at all.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                callback?.handleFunction(FragmentFunctionType.OpenExternalURL, url)
                return true
            }
        }
        ViewUtils.loadHtmlContent(webView, sizeGuides.description.orEmpty(), 1, currentLang.rtl)
    }
}
