/*
 * Handles a WebView file-chooser request. It builds the chooser intent, limits it to openable
 * images, stores the WebView callback on the fragment and starts the activity with request code
 * 100.
 */
package app.registration.ui

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment
import kotlin.jvm.internal.Lambda

class FileChooserLauncher(val fragment: RegistrationWebViewFragment) : Lambda<Unit>(2),
    (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams?) -> Unit {

    override fun invoke(p1: ValueCallback<Array<Uri>>, p2: WebChromeClient.FileChooserParams?) {
        // With null params, nothing is launched and the callback is not stored.
        p2?.let {
            val intent = it.createIntent()
            try {
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                fragment.filePathCallback = p1
                fragment.startActivityForResult(intent, 100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
