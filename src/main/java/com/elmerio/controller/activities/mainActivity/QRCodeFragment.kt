/*
 * Scans codes with the camera and looks up products by the scanned text. onViewReady logs a scan
 * event and styles the close icon and hint text. The camera is started from onResume through a
 * delayed coroutine and stopped in onPause, so it runs only while the fragment is resumed. Each
 * decoded result goes to handleResult, which issues a product request and routes its response
 * through SwitchObserver.
 */
package com.elmerio.controller.activities.mainActivity

import extensions.dpToPx
import extensions.getColor
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.elmerio.bases.NewBaseFragment
import com.elmerio.filahah.R
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView
import app.dispatch.AnalyticsLoggerKt as EventLogger
import drawables.DrawableBuilder
import app.databinding.BarcodeScannerBinding
import app.repo.ProductDetailsRequest
import app.settings2.SwitchObserver

class QRCodeFragment : NewBaseFragment<BarcodeScannerBinding, BaseViewModel>(), ZXingScannerView.ResultHandler {

    /**
     * Replaced on every resume, so only the latest pending start is kept.
     */
    private var cameraStartJob: Job? = null

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        return BarcodeScannerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@QRCodeFragment
        }
    }

    override fun onViewReady() {
        EventLogger.logEvent2("qr_scan")

        binding.apply {
            scanIcon.background = DrawableBuilder.build(
                radius = scanIcon.dpToPx(60f),
                backgroundColor = scanIcon.getColor(R.color.shadow)
            )
            scanIcon.setOnClickListener {
                // The close icon runs the fragment's back handling with an empty callback.
                this@QRCodeFragment.onFragmentBackPressed { }
            }
            hintText.text = languageWords.mobileApp.strings.get("focus_to_read_qr_code")
            hintText.background = DrawableBuilder.build(
                radius = hintText.dpToPx(8f),
                backgroundColor = hintText.getColor(R.color.shadow_lighter_border2)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        cameraStartJob?.cancel()
        binding.scannerView.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // lifecycleScope also cancels this job when the fragment's lifecycle is destroyed.
        cameraStartJob = lifecycleScope.launch {
            // The camera starts after 450 ms; a pause before then cancels the pending start.
            delay(450)
            with(binding.scannerView) {
                // Setting the handler before startCamera means the first decoded frame already
                // reaches handleResult.
                setResultHandler(this@QRCodeFragment)
                val formats = arrayListOf(
                    BarcodeFormat.EAN_13,
                    BarcodeFormat.QR_CODE
                )
                startCamera()
            }
        }
    }

    override fun handleResult(rawResult: Result?) {
        // The scanned text is sent as qrCode with request type 6; the live data is observed with
        // this fragment as lifecycle owner, so updates stop once it is destroyed.
        ProductDetailsRequest().getProducts(requestType = 6, qrCode = rawResult!!.text)
            .observe(this, SwitchObserver(this, 2))
    }
    companion object {
        const val defaultValue = 0
    }
}
