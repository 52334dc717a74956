/*
 * Opens a system picker limited to openable images when the web view asks for a file, keeping the
 * web view's callback on the fragment and starting the picker for result with request code 100.
 */
package payment

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import android.content.Intent

class FileChooserHandler (
    private val fragment: PaymentBottomSheetFragment
) : Function2<ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams?, Unit> {
    override fun invoke(filePathCallbac: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams?) {
        // Null params skip everything, so no callback is stored.
        if (fileChooserParams != null) {
            val intent = fileChooserParams.createIntent()
            try {
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                fragment.filePathCallback = filePathCallbac
                fragment.startActivityForResult(
                    intent,
                    100
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
