/*
 * A bottom sheet that shows installment details in a web view. The details are parsed from a JSON
 * string argument. The web view is sized to the screen height minus 100dp, gets the client
 * imported as InstallmentWebViewClient, and then loads the details through loadWithHeaders. The
 * dialog listener is set before any of this.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import android.content.res.Resources
import com.google.gson.Gson
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import com.elmerio.view.webVuw.ElmerioWebVuw
import app.databinding.WebViewBaseBinding
import layout.LayoutParamsFactory
import a0.ViewUtils
import com.elmerio.controller.fragments.sub.ratingDetails.RatingWebViewClient as InstallmentWebViewClient

class InstallmentsBottomSheetFragment : NewBaseBottomSheetFragment<WebViewBaseBinding, BaseViewModel>() {
    /**
     * This is parsed on first access. A missing argument gives null, and malformed JSON makes Gson
     * throw at that point.
     */
    private val installmentDetails: ProductDetails.ServicesBlocks.Installment? by lazy {
        arguments?.getString("installments")?.let {
            Gson().fromJson(it, ProductDetails.ServicesBlocks.Installment::class.java) as ProductDetails.ServicesBlocks.Installment
        }
    }

    override fun createBinding(): WebViewBaseBinding {
        return WebViewBaseBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@InstallmentsBottomSheetFragment
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onViewReady() {
        setupDialogListener()

        val webView = binding.webView

        // Resources.getSystem() reports the whole display's size, regardless of this fragment's
        // own configuration.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        // Uses the screen height as the base height
        val webViewHeight = Pair(screenHeight, screenWidth).first
        webView.layoutParams = LayoutParamsFactory.createLayoutParams(
            1,
            height = webViewHeight - ViewUtils.dpToPx(webView, 100f)
        )

        webView.webViewClient =
            InstallmentWebViewClient(webView)

        // When there are no details, an empty string is loaded.
        webView.loadWithHeaders(installmentDetails?.details.orEmpty())
    }
}
