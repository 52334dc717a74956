/*
 * Shows a confirmation dialog for spending points on one prize. The message is built from the
 * prize's point cost and name plus the loyalty-program words from languageWords. Tapping the title
 * view runs the confirm callback, and tapping the subtitle view closes the dialog.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.databinding.ExchangeDialogBinding as DialogExchangePointsBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.LoyaltyProgram
import com.elmerio.utils.BaseViewModel
import com.google.gson.Gson

/**
 * The prize travels in the arguments, so the system can rebuild the dialog. The confirm callback
 * is assigned after construction by the caller; until then tapping confirm does nothing.
 */
class ExchangePointsDialog() :
    NewBaseDialogFragment<DialogExchangePointsBinding, BaseViewModel>() {
    constructor(prize: LoyaltyProgram.PrizeItem) : this() {
        // The prize is stored as Gson JSON under "prize", the same key the lazy prize property
        // reads back.
        arguments = Bundle().apply { putString("prize", Gson().toJson(prize)) }
    }

    val prize: LoyaltyProgram.PrizeItem by lazy {
        // Parsed on first access, which happens in onViewReady after the arguments are in place,
        // and then kept.
        Gson().fromJson(arguments?.getString("prize").orEmpty(), LoyaltyProgram.PrizeItem::class.java)
    }
    var onExchangeConfirmed: (() -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    override fun createBinding(): DialogExchangePointsBinding {
        return DialogExchangePointsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ExchangePointsDialog
            words = languageWords
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        with(binding as DialogExchangePointsBinding) {
            // For example, a cost of 50 gives the "are you sure" phrase, then " (50) ", then the
            // point word, a space and the "for" word. The prize name follows in parentheses in
            // footerText.
            actionText.text =
                languageWords.pages.loyaltyProgram.get("are_you_sure_to_exchange").toString() + " (${prize.costPoints}) " + languageWords.pages.loyaltyProgram.get("point") + " " + languageWords.pages.loyaltyProgram.get("for")
            footerText.text = "(${prize.name})"
            titleText.setOnClickListener {
                onExchangeConfirmed?.invoke()
            }
            subtitleText.setOnClickListener {
                dismiss()
            }
        }
    }
}
