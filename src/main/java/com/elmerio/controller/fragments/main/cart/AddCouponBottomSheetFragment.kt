/*
 * Shows a bottom sheet where the user edits a coupon code, prefilled from the coupon argument, and
 * taps the apply view to pass the current text to onCouponApplied. The sheet neither dismisses
 * itself nor validates anything, so closing it and checking the code are left to whoever sets the
 * callback.
 */
package com.elmerio.controller.fragments.main.cart

import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.utils.BaseViewModel
import app.databinding.NoteDialogBinding as SimpleFormBinding
import extensions.roundedRect
import extensions.accentColor
import extensions.dpToPxFloat
import extensions.getColor
import helpers.hideKeyboard
import helpers.word

class AddCouponBottomSheetFragment : NewBaseBottomSheetFragment<SimpleFormBinding,BaseViewModel>() {

    /**
     * This is empty when there are no arguments or no coupon entry.
     */
    private val couponCode: String by lazy { arguments?.getString("coupon").orEmpty() }
    var onCouponApplied: ((String) -> Unit)? = null

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun createBinding(): SimpleFormBinding {
        return SimpleFormBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@AddCouponBottomSheetFragment
        }
    }

    override fun onViewReady() {
        binding.inputField.setText(couponCode)
        binding.helpText.text = word(languageWords.pages.checkout, "enter_coupon")

        binding.titleText.apply {
            text = word(languageWords.pages.checkout, "apply")
            background = roundedRect(radius = dpToPxFloat(8f), color = accentColor())
            setOnClickListener{
                // The raw field text is passed, which may be empty or contain spaces.
                onCouponApplied?.invoke(binding.inputField.text.toString())
            }
        }

        binding.inputField.apply {
            background = roundedRect(radius = dpToPxFloat(8f), color = getColor(R.color.lighter_border))
            // The field takes focus, but the keyboard is then hidden.
            requestFocus()
            context.hideKeyboard()
        }
    }
    companion object {
        const val NO_VALUE = 0
    }
}
