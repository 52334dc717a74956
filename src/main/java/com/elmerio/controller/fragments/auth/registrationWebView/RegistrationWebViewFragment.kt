/*
 * Hosts the registration form in a web view and turns messages from the page into navigation or
 * toasts. onViewReady sets a chrome client for titles and file picking, binds pull-to-refresh to a
 * reload, builds the registration URL from appData.baseURL and loads it. It then exposes
 * JsEventHandler to page scripts as "Android" and installs a web client that shows the refresh
 * spinner while each page loads. When filePathCallback is set, onActivityResult answers it once
 * for request code 100 and then clears it.
 */
package com.elmerio.controller.fragments.auth.registrationWebView

import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonObject
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.utils.BaseViewModel
import com.elmerio.view.webVuw.ElmerioWebVuw
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding4 as FragmentRegistrationWebViewBinding
import javax.inject.Inject
import app.registration.ui.FileChooserLauncher
import app.registration.ui.TitleCallback
import webclient.WebChromeClientImpl
import webclient.WebViewClientImpl

@AndroidEntryPoint
class RegistrationWebViewFragment : Hilt_RegistrationWebViewFragment<FragmentRegistrationWebViewBinding, BaseViewModel>() {
    @Inject
    lateinit var appData: AppData

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun createBinding(): FragmentRegistrationWebViewBinding = FragmentRegistrationWebViewBinding.inflate(layoutInflater).apply { lifecycleOwner = this@RegistrationWebViewFragment }

    /**
     * Pending file-chooser callback. onActivityResult hands it the picked URIs once and resets it
     * to null, so a later result with the same request code finds nothing to answer.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Takes (event, data) pairs raised by the page through ElmerioWebEventWithData and dispatches
     * on the event name. Event names it does not match are ignored.
     */
    class JsEventHandler(
        private val vuw: ElmerioWebVuw,
        private val fragment: RegistrationWebViewFragment,
    ) : Function2<String, String, Unit> {

        override fun invoke(event: String, data: String) {
            when (event) {
                "auth::registration.success" -> {
                    // Navigation is posted onto the web view's queue so it runs on the UI thread,
                    // whichever thread delivered the event. The success event closes this screen
                    // by popping the back stack.
                    vuw.post { vuw.findNavController().popBackStack() }
                }

                "user-web-view-alerts" -> {
                    // data is parsed as JSON with a details object. The message goes to the host
                    // as a success toast only when details.message is not JSON null.
                    val dataObject = Gson().fromJson(data, JsonObject::class.java)
                    if (!dataObject.getAsJsonObject("details").get("message").isJsonNull)
                    dataObject.getAsJsonObject("details").get("message").asString?.let {
                        fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, it)
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseResult turns the result code and intent into the URI array the page waits for. It
        // yields null when the pick was not completed.
        if (requestCode == 100) {
            // Handle file selection
            if (filePathCallback != null) {
                filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                ))
                // Cleared after one delivery so the same chooser request is never answered twice.
                filePathCallback = null
            }
        }
    }
    override fun onStart() {
        super.onStart()
        if (context != null) {
            // Blanks the host's title each time the screen starts, and only while the fragment is
            // attached to a context.
            callback?.handleFunction(FragmentFunctionType.SetTitle, "")
        }
    }

    override fun onViewReady() {
        binding.webView.webChromeClient = WebChromeClientImpl(
            onTitleChanged = TitleCallback(this@RegistrationWebViewFragment),
            fileChooserLauncher = FileChooserLauncher(this@RegistrationWebViewFragment)
        )
        binding.refreshLayout.setOnRefreshListener {
            binding.webView.reload()
        }

        // Avoid a double slash when the base URL already ends with one
        val path = if (appData.baseURL?.last() == '/') "login?form=registration" else "/login?form=registration"
        val newFinalUrl = "${appData.baseURL.orEmpty()}$path"

        with(binding.webView) {
            loadWithHeaders(newFinalUrl)

            // The handler gets the web view for navigation and the fragment for its host callback.
            // It is registered as "Android", which is the name page scripts call.
            JsEventHandler(this,this@RegistrationWebViewFragment).apply {
                addJavascriptInterface(ElmerioWebEventWithData(this), "Android")
            }

            // The spinner is turned on at each page start and off at each page finish, which also
            // ends a pull-to-refresh begun by the reload above.
            webViewClient = WebViewClientImpl(
                onPageStartedListener = { _, _ ->
                    binding.refreshLayout.isRefreshing = true
                },
                vuw = this,
                onPageFinished = {
                    binding.refreshLayout.isRefreshing = false
                }
            )
        }
    }
}
