/*
 * Starts a change of either the email or the phone number, picks which one from the
 * is_update_phone argument and hides the other input container. A valid entry is copied into the
 * view model's authModel and sent through sendVerificationCode. Results go to the
 * UserInfoResponseHandler set in onViewReady, and invalid input shows a failure toast with a
 * localized string instead.
 */
package com.elmerio.controller.fragments.auth.updateUserInfo

import android.view.View
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.filahah.R
import com.elmerio.model.enums.FragmentFunctionType
import app.databinding.BaseSignInBinding
import app.userinfo.UserInfoResponseHandler
import a0.ViewUtils

class UpdateUserInfoFragment : NewBaseFragment<BaseSignInBinding, VerificationViewModel>(), View.OnClickListener {

    override fun getViewModelClass(): Class<VerificationViewModel> = VerificationViewModel::class.java

    /**
     * True when arguments exist and is_update_phone is false or missing. With no arguments at all,
     * the null result is not equal to false, so the screen falls back to the mobile form.
     */
    private val isEmailUpdate by lazy { arguments?.getBoolean("is_update_phone", false) == false }

    override fun createBinding(): BaseSignInBinding {
        val binding = BaseSignInBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.setLanguageWords(languageWords)
        return binding
    }

    override fun onViewReady() {
        // Must be set before any click can reach sendVerificationCode, because the view model
        // drops results while this callback is null.
        viewModel.onResultCallback = UserInfoResponseHandler(this)

        (binding as BaseSignInBinding).tvCancel.setOnClickListener(this)
        (binding as BaseSignInBinding).tvAction.setOnClickListener(this)

        (binding as BaseSignInBinding).mobileInput.argOnClickSubmit = { countryCode, countryKey, phoneNumber ->
            viewModel.authModel.mobile = phoneNumber ?: ""
            viewModel.authModel.countryCode = countryCode ?: ""
            viewModel.authModel.countryKey = "+" + countryKey
        }

        // The chosen type is stored on authModel and the opposite container is hidden, so only one
        // input can be reached.
        if (isEmailUpdate) {
            viewModel.authModel.authType = TabContainer.SwitchType.Email
            ViewUtils.setGone((binding as BaseSignInBinding).changeEmailContainer, false)
            ViewUtils.setGone((binding as BaseSignInBinding).changePhoneNoContainer, true)
        } else {
            viewModel.authModel.authType = TabContainer.SwitchType.Mobile
            ViewUtils.setGone((binding as BaseSignInBinding).changeEmailContainer, true)
            ViewUtils.setGone((binding as BaseSignInBinding).changePhoneNoContainer, false)
        }
    }

    /**
     * tvCancel submits the phone number and tvAction submits the email; any other view is ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            (binding as BaseSignInBinding).tvCancel -> when {
                (binding as BaseSignInBinding).mobileInput.validMobile -> {
                    (binding as BaseSignInBinding).mobileInput.getData()
                    // getData runs first. The mobile, countryKey and countryCode sent here are
                    // read back from authModel, which the argOnClickSubmit lambda fills, with
                    // countryKey prefixed by a plus sign. Key 1 is passed on as updateIdentKey.
                    viewModel.sendVerificationCode(
                        this,
                        1,
                        mobile = viewModel.authModel.mobile,
                        countryKey = viewModel.authModel.countryKey,
                        countryCode = viewModel.authModel.countryCode
                    )
                }
                else -> callback?.handleFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    languageWords.mobileApp.strings["incorrect_mobile"]
                )
            }
            (binding as BaseSignInBinding).tvAction -> when {
                (binding as BaseSignInBinding).authEmail.validEmail -> {
                    // The email is trimmed before it is stored and sent, so spaces around the
                    // typed text do not reach the request.
                    val email = (binding as BaseSignInBinding).authEmail.etInput.text.toString().trim()
                    viewModel.authModel.email = email
                    // Key 2 goes with the email only; the code, mobile and country fields default
                    // to empty strings and the send type to sms.
                    viewModel.sendVerificationCode(
                        this,
                        2,
                        email = (binding as BaseSignInBinding).authEmail.etInput.text.toString().trim()
                    )
                }
                else -> callback?.handleFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    languageWords.mobileApp.strings["incorrect_email"]
                )
            }
        }
    }
}
