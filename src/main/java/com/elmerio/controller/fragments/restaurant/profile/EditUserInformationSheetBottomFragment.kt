/*
 * Bottom sheet that updates the user's mobile or email contact through a request sending the typed
 * values plus the pin view's code. The isSecondaryAction flag is shared by the click handlers and
 * the response observer: it picks the request kind (8 or 1) and decides whether a successful
 * answer keeps the sheet open. The host sets onSaved before showing the sheet to learn of
 * successful saves.
 */
package com.elmerio.controller.fragments.restaurant.profile

import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel
import app.databinding.PhoneVerificationBinding
import helpers.ActivityHelper
import app.repo.UserInformationUpdateRequest
import a0.ViewUtils
import app.network2.Resource
import com.elmerio.model.components.order.BaseModel

class EditUserInformationSheetBottomFragment :
    NewBaseBottomSheetFragment<PhoneVerificationBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    var isSecondaryAction = false
    var onSaved: (() -> Unit)? = null
    
    private val phoneArg: Boolean? by lazy { arguments?.getBoolean("is_phone") }
    /**
     * True when the sheet has no arguments Bundle at all; with a Bundle, a missing "is_phone" key
     * reads as false.
     */
    val isPhoneMode: Boolean get() = phoneArg ?: true

    override fun onViewReady() {
        with(binding) {
            mobileInput.argOnClickSubmit = { countryCode, countryKey, mobile ->
                if (countryCode != null && countryKey != null && mobile != null) {
                    if(mobileInput.validMobile){
                        // Because onViewReady sets isSecondaryAction to true before any click can
                        // happen, the first valid submit sends kind 8; once any response reaches
                        // the observer the flag is false and later submits send kind 1.
                        submit(
                            if(isSecondaryAction) 8
                            else 1,
                            mobile = mobile,
                            countryKey = countryKey,
                            countryCode = countryCode)
                    }else{
                        callback?.handleFunction(FragmentFunctionType.ShowElmerioFailedToast , ActivityHelper.getWord(languageWords.common.messages , "required_fields"))
                    }
                }
            }

            // Phone mode shows emailInput, while the other mode hides emailInput and shows
            // mobileInput.
            if (isPhoneMode) {
                actionText.text = "${ActivityHelper.getWord(languageWords.common.elements, "edit")} ${ActivityHelper.getWord(languageWords.common.elements, "mobile")}"
                ViewUtils.setVisible(emailInput, true)

            } else {
                actionText.text = "${ActivityHelper.getWord(languageWords.common.elements, "edit")} ${ActivityHelper.getWord(languageWords.common.elements, "email")}"
                ViewUtils.setVisible(emailInput, false)
                ViewUtils.setVisible(mobileInput, true)

            }

            titleText.setOnClickListener {
                // Sends kind 1 with every contact field empty, so only the pin view's code carries
                // data.
                submit(1)
            }

            isSecondaryAction = true
            subtitleText.setOnClickListener {
                dismiss()
            }
        }
    }

    fun submit(i : Int, mobile : String = "", countryKey : String = "", email: String = "", countryCode : String = ""){
        val callBack = UserInformationUpdateRequest().update(
            i = i,
            email = email,
            mobile = mobile,
            countryCode = countryCode,
            countryKey = countryKey,
            code = binding.pinView.text.toString()
        )
        // A new observer is attached on every submit; on completion onSaved runs only when success
        // is true, and the sheet stays open only if that success arrives while isSecondaryAction
        // is still set.
        callBack.observe(viewLifecycleOwner) { mainResponse ->
            // The contact update answers a BaseModel.
            @Suppress("UNCHECKED_CAST")
            (mainResponse as Resource<BaseModel>).handleFullState(callback , onComplete = {
                if(it.success == true) onSaved?.invoke()
                if(!(it.success == true && isSecondaryAction)) dismiss()
            } , onCompleteWithMessage = true)

            // Reset after every emission this observer receives, whatever its state, so later
            // submits send kind 1 and later successes dismiss the sheet.
            isSecondaryAction = false

        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun createBinding(): PhoneVerificationBinding {
        return PhoneVerificationBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.languageWords = languageWords
        }
    }

}
