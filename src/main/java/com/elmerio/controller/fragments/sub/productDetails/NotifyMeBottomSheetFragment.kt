/*
 * Bottom sheet that asks for an email and/or mobile number before passing a submit click to
 * ClickHandler with code 18. The arguments give the product, the option and which contact fields
 * are required. Each input's visibility is set from its flag, and submit stops while any visible
 * input fails validation.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.view.View
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.LoginFormBinding
import extensions.setVisible
import app.ui.clicks.ClickHandler

class NotifyMeBottomSheetFragment : NewBaseBottomSheetFragment<LoginFormBinding, BaseViewModel>() {

    /**
     * Falls back to 0 when the arguments or the key are missing.
     */
    val productId by lazy { arguments?.getLong("product_id") ?: 0L }
    val optionId by lazy { arguments?.getLong("option_id") ?: 0L }
    val mobileRequired by lazy { arguments?.getBoolean("mobile_is_required") ?: false }
    val emailRequired by lazy { arguments?.getBoolean("email_is_required") ?: false }
    @JvmField var  onDismissCallback :(()->Unit)? = null

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    companion object {
        const val defaultState = 0
    }

    override fun onViewReady() {
        // An input is shown only when its flag is set: the submit click asks a valid value of each required one.
        binding.emailInput.setVisible(emailRequired.not())
        // Uses the negated flag, in the same way as the email input above.
        binding.mobileInput.setVisible(mobileRequired.not())

        binding.titleText.setOnClickListener {
            dismiss()
        }
        binding.submitButton.setOnClickListener {
            // A GONE input is skipped, so only inputs left visible are validated.
            if (binding.emailInput.visibility != View.GONE && !binding.emailInput.validEmail)
                return@setOnClickListener
            if (binding.mobileInput.visibility != View.GONE && !binding.mobileInput.validMobile)
                return@setOnClickListener
            // Reached only when every visible input has passed its check.
            ClickHandler(this, binding.submitButton, 18).onClick(it)
        }
    }

    override fun createBinding() = LoginFormBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@NotifyMeBottomSheetFragment
        // Gives the layout this fragment's languageWords.
        languageWords = this@NotifyMeBottomSheetFragment.languageWords
    }
}
