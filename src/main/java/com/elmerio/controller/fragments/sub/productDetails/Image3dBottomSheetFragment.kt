/*
 * Shows a bottom sheet whose web view renders a 3D model viewer page for a source string passed in
 * the arguments under "html_body". onViewReady rounds the close button's background, enables
 * JavaScript and DOM storage in the web view, HTML-escapes the argument into the src attribute of
 * a model-viewer element and loads the page. Any dismissal ends in onDismiss, which runs
 * onDismissCallback if one was set.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.utils.BaseViewModel
import app.databinding.WebViewDialogBinding
import extensions.getColor
import extensions.getPxFromDp

class Image3dBottomSheetFragment : NewBaseBottomSheetFragment<WebViewDialogBinding, BaseViewModel>() {

    /**
     * Read lazily on first access, after the arguments are attached; when absent it is null and no
     * page is loaded.
     */
    private val htmlBody by lazy { arguments?.getString("html_body") }
    var  onDismissCallback :(()->Unit)? = null


    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    companion object {}

    override fun onViewReady() {
        // Open the sheet fully expanded once it is shown
        dialog?.setOnShowListener {
            BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.btnClose.apply {
            // Corner radius of 60dp converted to pixels for the current screen density.
            val radius = getPxFromDp(60f)
            val color = getColor(R.color.transparent_gray)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // A zero-width stroke, so the background draws no border.
                setStroke(0, -1)
                cornerRadius = radius
                // A resolved color of 0 is skipped, leaving the drawable without a fill.
                if (color != 0) {
                    setColor(ColorStateList.valueOf(color))
                }
            }
            setOnClickListener { dismiss() }
        }
        binding.webView.apply {
            settings.apply {
                this.domStorageEnabled = true
                // The model-viewer script loaded by the page needs JavaScript to run.
                this.javaScriptEnabled = true
                this.loadsImagesAutomatically = true
                this.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
            }
        }

        htmlBody?.let { modelSrc ->
            val it = TextUtils.htmlEncode(modelSrc)

            val data = """
     <header>
    <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>
    <style type="text/css">
    #viewer {
          max-height:100%;
        height:100%;
          max-width:100%;
        width:100%;
    }
    </style>
</header>
    <body>
            <script type="module" src="https://unpkg.com/@google/model-viewer/dist/model-viewer.min.js"></script>
            <model-viewer ar
            id="viewer"
                  ar-modes="webxr"
                  environment-image="neutral" auto-rotate camera-controls
                  alt="A 3D model of an astronaut."
                  src="$it"></model-viewer>
    </body>
  
    """
            // The asset base URL makes relative model paths resolve against the app's bundled
            // assets.
            binding.webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has handled the dismissal, whether it came from the close
        // button or from the sheet itself.
        onDismissCallback?.invoke()
    }
    override fun createBinding() = WebViewDialogBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@Image3dBottomSheetFragment
    }
}
