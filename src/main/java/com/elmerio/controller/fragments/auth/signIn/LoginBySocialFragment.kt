/*
 * Runs a social sign-in page in a web view and stores the token that the page reports. onViewReady
 * enables JavaScript, DOM storage and multiple windows, loads the "url_page" argument with app
 * headers, and registers a handler as "Android". On "mobile::social-authorized", the handler first
 * checks that the web view is still on the start URL's scheme and host. It then saves the token in
 * AppSettingsHolder and preferences, posts it on EventBus and asks the host to finish.
 */
package com.elmerio.controller.fragments.auth.signIn

import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonObject
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.utils.BaseViewModel
import app.databinding.WebViewBinding2 as FragmentLoginSocialBinding
import org.greenrobot.eventbus.EventBus
import signin.SocialLoginWebViewClient
import device.DeviceUtils

class LoginBySocialFragment : NewBaseFragment<FragmentLoginSocialBinding, BaseViewModel>() {
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun createBinding(): FragmentLoginSocialBinding = FragmentLoginSocialBinding.inflate(layoutInflater).apply { lifecycleOwner = this@LoginBySocialFragment }

    /**
     * Read once from the arguments. When the argument is absent nothing is loaded, and
     * isLoginOrigin always returns false.
     */
    private val url by lazy {
        arguments?.getString("url_page")
    }

    private fun isLoginOrigin(pageUrl: String?): Boolean {
        val expected = url?.let { Uri.parse(it) } ?: return false
        val actual = pageUrl?.let { Uri.parse(it) } ?: return false
        val host = actual.host ?: return false
        return actual.scheme == expected.scheme && host.equals(expected.host, ignoreCase = true)
    }

    override fun onViewReady() {
        binding.webView.run {
            settings.run {
                domStorageEnabled = true
                allowFileAccess = true
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }

            webViewClient = SocialLoginWebViewClient(this@LoginBySocialFragment, { _, _ -> })
        }

        url?.let {
            // Include custom headers in the initial request
            val headers = hashMapOf(
                "Store-Identifier" to AppSettingsHolder.getInstance().storeIdentifier,
                "s-app-version" to "4.0.0",
                "s-source" to "mobile",
                "s-app-os" to "android",
                "s-app-os-version" to Build.VERSION.RELEASE
            )

            // Load URL with required headers
            binding.webView.loadUrl(it, headers)
        }

        val loginWebView = binding.webView
        val handler: (String, String) -> Unit = { event, data ->
            when (event) {
                "mobile::social-authorized" -> {
                    // Posted to the UI thread so loginWebView.url can be read there. The token is
                    // accepted only while the page is on the login origin.
                    loginWebView.post {
                        if (!isLoginOrigin(loginWebView.url)) return@post
                        val authorized = Gson().fromJson(data, JsonObject::class.java).getAsJsonObject("details")
                        // The token is taken from details.token. If activity is null, nothing is
                        // saved and the screen is not finished.
                        val token = authorized["token"].asString
                        activity?.let { activity ->
                            AppSettingsHolder.getInstance().token = token

                            DeviceUtils.preferencesEditor(activity).run {
                                putString("token", token)
                                // Saving the time with the token lets later code tell how old the
                                // stored token is.
                                putLong("token_time", System.currentTimeMillis())
                                apply()
                            }

                            EventBus.getDefault().post(NotificationToken(token))

                            callback?.handleFunction(FragmentFunctionType.Finish)
                        }
                    }
                }
                "mobile::social-error-message" -> {

                }
            }
        }


        binding.webView.apply {
            addJavascriptInterface(ElmerioWebEventWithData(handler), "Android")
        }
    }
}
