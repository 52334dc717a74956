/*
 * Shows a checkout page in a WebView inside a bottom sheet and turns what the page reports into
 * callbacks for the host. The URL travels in the fragment arguments built by createArgs and is
 * read once the view is ready. At that point the WebView gets its clients and a JavaScript bridge.
 * Page events reach sharingModelCallback, which may open the map for an address, report a placed
 * order through onAmountSelected, or close the sheet. Results from the map and the file chooser
 * come back through onActivityResult, which answers the page with a JavaScript event or completes
 * filePathCallback.
 */
package com.elmerio.controller.bottomSheet

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.viewbinding.ViewBinding
import app.settings2.BottomSheetPresetListener
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import app.databinding.AdBannerBindingImpl as BottomSheetFragmentPaymentBinding
import payment.FileChooserHandler
import payment.PaymentEventHandler
import payment.PaymentSharingModel
import com.elmerio.controller.activities.MapActivity
import payment.PaymentWebViewHandler
import payment.StringIgnoreHandler
import webclient.WebChromeClientImpl
import webclient.WebViewClientImpl

class PaymentBottomSheetFragment : NewBaseBottomSheetFragment<BottomSheetFragmentPaymentBinding, PaymentSheetViewModel>() {

    // Callback to notify the listener of the selected amount
    var onAmountSelected: ((Long) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    /** The names MainActivity sets: the same callbacks as [onAmountSelected] and [onDismissCallback]. */
    var onOrderCompleted: ((Long) -> Unit)? by this::onAmountSelected
    var onCheckoutClosed: (() -> Unit)? by this::onDismissCallback
    /**
     * Pending WebView file chooser callback; onActivityResult completes it for request 100 and
     * then clears it, so each chooser is answered once.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getViewModelClass() = PaymentSheetViewModel::class.java
    /**
     * Set once an order id arrives from the page.
     */
    private var isPaymentCompleted = false

    /** The sheet's options; [PaymentSharingModel.closeOnRedirect] closes it when the page redirects. */
    var argsBuilder: PaymentSharingModel? = null

    /**
     * Acts on what the page reports through PaymentEventHandler: an address to pick opens the map
     * (its result comes back under 200), a placed order goes to [onAmountSelected], a redirect
     * closes the sheet when asked to.
     */
    val sharingModelCallback: (PaymentSharingModel) -> Unit = { model ->
        when {
            // Branches are tried in order, so an address click wins even if the same model also
            // carries an order id or a redirect; the address details go to MapActivity as a string
            // extra, or null when absent.
            model.onClickAddress -> startActivityForResult(Intent(requireContext(), MapActivity::class.java).putExtra("location_details", model.addressDetails?.toString()), 200)
            model.orderId != null -> {
                isPaymentCompleted = true
                onAmountSelected?.invoke(model.orderId)
            }
            // A redirect closes the sheet only when closeBottomSheet is exactly true; null counts
            // as false.
            model.onRedirect && model.closeBottomSheet == true -> dismiss()
        }
    }

    /**
     * Runs on every dismissal, whether the user closes the sheet or the redirect branch calls
     * dismiss(), so onDismissCallback also fires after an order has been reported.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewReady() {
        dialog?.setOnShowListener(BottomSheetPresetListener.expanded)
        // Throws a NullPointerException if the fragment was not given the bundle from createArgs,
        // since both the arguments and the URL are force-unwrapped.
        viewModel.paymentUrl = arguments?.getString(PAYMENT_URL)!!
        binding.webView.loadWithHeaders(viewModel.paymentUrl)
        binding.webView.webViewClient =
            WebViewClientImpl(PaymentWebViewHandler(this), binding.webView, null)
        binding.webView.webChromeClient =
            WebChromeClientImpl(onTitleChanged = StringIgnoreHandler.INSTANCE, FileChooserHandler(this))
        // Registers the event bridge under the JavaScript name Android, so page scripts reach it
        // as window.Android.
        binding.webView.addJavascriptInterface(ElmerioWebEventWithData(PaymentEventHandler(this)), "Android")
    }

    override fun createBinding(): BottomSheetFragmentPaymentBinding {
        return BottomSheetFragmentPaymentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@PaymentBottomSheetFragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 answers the WebView file chooser; parseResult yields null for a cancelled or
        // empty result, and that null still completes the callback.
        if (requestCode == 100) {
            // Handle the file chooser result here
            filePathCallback?.let {
                it.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode, data
                    )
                )
                filePathCallback = null
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            if (data != null) {
                val constantDataModel = data.getDoubleArrayExtra("latLng")
                // Only a pair is used: for latLng [24.7, 46.6] the page receives
                // mobile::checkout.location-resolved with {'lat':24.7,'lng':46.6}. Any other
                // length, a missing extra or a non-OK result sends nothing.
                if (constantDataModel?.size == 2) {
                    binding.webView.evaluateJavascript(
                        "Elmerio.event.createAndDispatch('%s', %s)".format(
                            "mobile::checkout.location-resolved",
                            "{'lat':${constantDataModel.first()},'lng':${constantDataModel.last()}}"
                        ),
                        {}
                    )
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogAdjustResize
    }

    companion object {
        private const val PAYMENT_URL = "payment_url"

        /** The argument builder under the name MainActivity calls it by. */
        val argsBuilder get() = this

        val PaymentBottomSheetFragment.binding get() = binding as BottomSheetFragmentPaymentBinding

        /**
         * Packs the URL under the key that onViewReady force-reads; a sheet shown without this
         * bundle fails there.
         */
        fun createArgs(url: String): Bundle {
            val paymentBundle = Bundle()
            paymentBundle.putString(PAYMENT_URL, url)
            return paymentBundle
        }
    }

}
