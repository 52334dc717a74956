/*
 * Builds the sign-in screen: it styles the header and inputs, picks the email or the mobile tab,
 * shows one button per known social provider and wires the click listeners. switchToEmailAuth and
 * switchToMobileAuth keep viewModel.authModel.authType, the visible input and the selected tab in
 * step, and each clears the input it hides. Social buttons lead to navigateToSocialLogin, which
 * opens LoginBySocialFragment with the provider's URL under "url_page".
 */
package com.elmerio.controller.fragments.auth.signIn

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AuthSignInBinding as FragmentSignInBinding
import extensions.roundedBackground
import extensions.hide
import extensions.scaledPx
import extensions.setFontType
import extensions.setInputFontType
import javax.inject.Inject
import ui.signin.SignInClickListener
import ui.signin.SignInSubmitListener
import ui.signin.SignInSwitchListener
import ui.signin.SignInSwitchTypeListener
import ui.signin.SocialLoginClickListener

@AndroidEntryPoint
class SignInFragment : NewBaseFragment<FragmentSignInBinding, SignInViewModel>() {
    override fun getViewModelClass(): Class<SignInViewModel> = SignInViewModel::class.java

    /**
     * languageWords is set on the binding at inflation, so the layout's text bindings have the
     * words before the first draw.
     */
    override fun createBinding(): FragmentSignInBinding = FragmentSignInBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SignInFragment
            languageWords = this@SignInFragment.languageWords
        }

    @Inject
    lateinit var settings: AppSetting

    /** Hilt member injection of this screen (words and auth settings), through the component's SignInResultCallback. */
    override fun inject() {
        super.inject()
        (generatedComponent() as ui.signin.SignInResultCallback).injectSignInFragment(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun navigateToSocialLogin(type: String) {
        val url = "${AppSettingsHolder.instance.baseUrl}auth/social-login/$type"
        val bundle = Bundle().apply {
            putString("url_page", url)
        }
        findNavController().navigate(R.id.action_signInFragment_to_loginBySocialFragment, bundle, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.avatarImage.apply {
            withRound = scaledPx(38f)
            fullRound = true
            setImageResource(R.mipmap.ic_store_logo)
        }

        binding.tvWelcomeMessage.setFontType(1)

        binding.tvSubWelcome.setFontType(0)

        // Tab container
        binding.tabContainer.apply {
            background = roundedBackground(radius = scaledPx(8f), color = -286331154)
        }
        // Email input
        binding.etEmail.apply {
            background = roundedBackground(radius = scaledPx(8f), color = -460552)
        }
        binding.etEmail.etInput.setInputFontType(0)
        // Phone input

       binding.authMobileInput.apply {
            background = roundedBackground(radius = scaledPx(8f), color = -460552)
        }

        binding.titleText.apply {
            // hide gets true unless settings.auth.forced is exactly true, so a null auth or a null
            // forced counts as not forced.
            hide(settings.auth?.forced != true)
            setOnClickListener(SignInClickListener(this@SignInFragment, 0))
        }

        // Tab container
        binding.tabContainer.argOnSwitchType = SignInSwitchTypeListener(this@SignInFragment)

        // The view model keeps this listener and passes Resource results to it.
        viewModel.authTypeListener = (SignInSwitchListener(this@SignInFragment))

        // check if store allow mobile auth or not
        if (AppSettingsHolder.getInstance().isAllowAuthViaMobile && settings.auth?.mobileAllowed == true) {
            switchToMobileAuth()
            binding.tabContainer.emailTab.isEnabled = true
        } else {
            switchToEmailAuth()
            binding.tabContainer.mobileTab.isEnabled = false
        }

        // Submit mobile
        binding.authMobileInput.argOnClickSubmit = SignInSubmitListener(this@SignInFragment)

        // Login button
        binding.submitButton.setOnClickListener(SignInClickListener(this@SignInFragment, 1))

        // social media options
        if (!settings.providers.isNullOrEmpty()) {
            // Each known provider has its own image: apple on imageOne, google on imageThree and
            // facebook on imageTwo, each with a different index. firstOrNull means a repeated name
            // still wires only one button, and names outside these three are skipped.
            settings.providers?.firstOrNull { it == "apple" }
                ?.let {
                    binding.imageOne.apply {
                        hide(false)
                        setOnClickListener(SocialLoginClickListener(this@SignInFragment, it, 0))
                    }
                }

            settings.providers?.firstOrNull { it == "google" }
                ?.let {
                    binding.imageThree.apply {
                        hide(false)
                        setOnClickListener(SocialLoginClickListener(this@SignInFragment, it, 1))
                    }
                }

            settings.providers?.firstOrNull { it == "facebook" }
                ?.let {
                    binding.imageTwo.apply {
                        hide(false)
                        setOnClickListener(SocialLoginClickListener(this@SignInFragment, it, 2))
                    }
                }
        } else {
            // With a null or empty provider list the whole social row is hidden.
            binding.socialContainer.hide(true)
        }
    }

    /**
     * Setting authType first keeps the model and the UI in step. Clearing the mobile text means a
     * switch back to mobile starts with an empty field. setSelectedTab is given the chosen tab
     * first and the other tab second.
     */
    fun switchToEmailAuth() {
        viewModel.authModel.authType = TabContainer.SwitchType.Email
        binding.authMobileInput.hide(true)
        binding.authMobileInput.etMobile?.setText("")
        binding.tabContainer.setSelectedTab(binding.tabContainer.emailTab, binding.tabContainer.mobileTab)
        binding.etEmail.hide(false)
    }

    fun switchToMobileAuth() {
        viewModel.authModel.authType = TabContainer.SwitchType.Mobile
        binding.etEmail.hide(true)
        binding.etEmail.etInput.text?.clear()
        binding.tabContainer.setSelectedTab(binding.tabContainer.mobileTab, binding.tabContainer.emailTab)
        binding.authMobileInput.hide(false)
    }

    override fun onStart() {
        // The title comes from the "login" header word, and it is set before super.onStart runs.
        callback?.handleFunction(
            FragmentFunctionType.SetTitle,
            languageWords.blocks.header["login"]
        )
        super.onStart()
    }
}
