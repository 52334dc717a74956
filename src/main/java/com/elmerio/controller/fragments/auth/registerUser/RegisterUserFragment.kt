/*
 * Builds the registration screen, showing the phone or the email field according to the auth type
 * passed in the arguments. It gives the view model a RegisterResponseHandler as its result
 * callback. It also uses the injected AppSetting to decide whether the email hint marks the field
 * as optional. A click on the title goes to an ActionClickListener with code 6.
 */
package com.elmerio.controller.fragments.auth.registerUser

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.auth.RegisterResponseHandler
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.model.AppSetting
import com.elmerio.model.AuthModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegisterBinding as FragmentRegisterUserBinding
import javax.inject.Inject
import app.ui.util.ActionClickListener
import extensions.setVisible

@AndroidEntryPoint
class RegisterUserFragment : Hilt_RegisterUserFragment<FragmentRegisterUserBinding, RegisterUserViewModel>() {

    override fun getViewModelClass() = RegisterUserViewModel::class.java

    @Inject
    lateinit var settings: AppSetting

    val authModel by lazy {
        // Null when the key is missing or holds something other than an AuthModel; in that case
        // neither input is shown below.
        arguments?.getSerializable("auth_model") as? AuthModel?
    }

    override fun createBinding(): FragmentRegisterUserBinding {
        return FragmentRegisterUserBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@RegisterUserFragment
            words = languageWords
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onResultCallback = RegisterResponseHandler(this@RegisterUserFragment)

        // Only the matching input is made visible here; any other or missing type leaves both
        // inputs as the layout defines them.
        when (
            authModel?.authType
        ) {
            TabContainer.SwitchType.Mobile -> {
                binding.phoneInput.setVisible(true)
            }

            TabContainer.SwitchType.Email -> {
                binding.emailInput.setVisible(true)
            }

            else -> {}
        }

        // Create Hint For Email Input
        binding.emailInput.etInput.hint =
            binding.emailInput.languageWords.common.elements["email_placeholder"] + if (settings.auth?.emailRequired == true) {
                ""
            } else {
                binding.emailInput.languageWords.common.elements["optional"]
            }
        binding.titleText.setOnClickListener(ActionClickListener(this, 6))

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
