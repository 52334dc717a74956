/*
 * After 400 milliseconds, resumes the camera preview of the fragment's barcode scanner view,
 * passing the fragment itself as the argument.
 */
package app.events

import app.databinding.BarcodeScannerBinding
import com.elmerio.controller.activities.mainActivity.QRCodeFragment
import kotlinx.coroutines.delay

suspend fun resumeScannerCoroutine(fragment: QRCodeFragment) {
    delay(400L)
    (fragment.binding as BarcodeScannerBinding).scannerView.apply {
        resumeCameraPreview(fragment)
    }
}
