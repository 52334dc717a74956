package com.elmerio.controller.fragments.sub.productDetails

import helpers.getElement
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.utils.BaseViewModel
import androidx.core.content.ContextCompat
import app.databinding.AuthFormBaseBinding
import app.ui.clicks.ClickHandler

/**
 * Shows a quick-order form for one product, with its texts taken from the optional quick-checkout
 * settings; when those settings are null the title and labels stay empty.
 */
class QuickOrderDialog(
    val productId: Long,
    val checkout: AppSetting.QuickCheckout?
) : NewBaseDialogFragment<AuthFormBaseBinding, BaseViewModel>() {
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun createBinding() = AuthFormBaseBinding.inflate(layoutInflater).apply {
        this.lifecycleOwner = this@QuickOrderDialog
        this.words = languageWords


    }

    override fun onViewReady() {
        binding.titleText.apply {
            text = checkout?.data?.buttonPlaceholder
            setOnClickListener { ClickHandler(this@QuickOrderDialog, this, 20).onClick(it)
            }

        }
        binding.emailInput.apply {
            // The hint appends the "optional" word unless the setting marks email as required with
            // exactly 1; a null setting counts as optional.
            etInput.hint =
                "${getElement(languageWords.common.elements, "email_placeholder")}${if (checkout?.data?.emailRequired == 1L) "" else getElement(languageWords.common.elements, "optional")}"
        }
        binding.labelText.apply {
            setTextColor(ContextCompat.getColor(context, R.color.black))
            text = checkout?.data?.subTitle

        }
        binding.hintText.apply { setTextColor(ContextCompat.getColor(context, R.color.black));
            text = checkout?.data?.title
        }

    }

    companion object {
        const val DEFAULT_INT = 0

    }

}
