/*
 * Shows a quick-order form for one product. The product id and the quick-checkout settings, stored
 * as JSON, are packed into the arguments by the secondary constructor and read back lazily.
 * onViewReady copies the settings' texts into the form's views and builds the email hint from the
 * shared language words. It must run after createBinding, because it reads `binding`.
 */
package com.elmerio.controller.fragments.sub.productDetails

import helpers.getElement
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.utils.BaseViewModel
import androidx.core.content.ContextCompat
import android.os.Bundle
import com.google.gson.Gson
import app.databinding.AuthFormBaseBinding
import app.ui.clicks.ClickHandler

/**
 * Shows a quick-order form for one product, with its texts taken from the optional quick-checkout
 * settings; when those settings are null the title and labels stay empty. Both travel in the
 * arguments, so the system can rebuild the dialog.
 */
class QuickOrderDialog() : NewBaseDialogFragment<AuthFormBaseBinding, BaseViewModel>() {
    constructor(productId: Long, checkout: AppSetting.QuickCheckout?) : this() {
        arguments = Bundle().apply { putLong("product_id", productId); putString("checkout", Gson().toJson(checkout)) }
    }

    /**
     * requireArguments throws if the dialog was made with the no-arg constructor and no arguments
     * were set, so only the secondary constructor or a system restore of its arguments gives a
     * usable id.
     */
    val productId: Long by lazy { requireArguments().getLong("product_id") }
    /**
     * Decoded again from the JSON string written by the constructor. A missing string or missing
     * arguments give a null checkout, and every text below then falls back to null.
     */
    val checkout: AppSetting.QuickCheckout? by lazy {
        Gson().fromJson(arguments?.getString("checkout"), AppSetting.QuickCheckout::class.java)
    }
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
            // The "optional" word is appended unless emailRequired is exactly 1L. For example, 0L
            // or null produces the placeholder text followed directly by the optional text, while
            // 1L produces the placeholder alone.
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
