/*
 * Shows a two-button confirmation dialog whose title and message come from its arguments. show()
 * requests the dialog under the tag LogoutDialog, attaches the text as arguments, and keeps only a
 * confirm action. Once the view is ready, the texts are bound and each button gets a
 * DialogClickListener told which button it is.
 */
package com.elmerio.controller.dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.DialogActionBinding as DialogMainBinding
import app.dialog.MainDialogClickListener as DialogClickListener

class MainDialog : NewBaseDialogFragment<DialogMainBinding, BaseViewModel>() {

    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    /**
     * Read once on first use and then cached; a missing bundle or key gives an empty string.
     */
    private val title by lazy { arguments?.getString("title") ?: "" }
    private val message by lazy { arguments?.getString("message") ?: "" }

    override fun createBinding(): ViewBinding {
        return DialogMainBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MainDialog
            languageWords = this@MainDialog.languageWords
        }
    }


    override fun onViewReady() {
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        // The second argument tells the shared listener which button was pressed: 0 here, 1 for
        // OK.
        binding.btnCancel.setOnClickListener(DialogClickListener(this, 0))
        binding.btnOk.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

        fun show(
            manager: FragmentManager,
            titleText: String?,
            messageText: String?,
            onConfirm: (() -> Unit)?
        ) {
            this.show(manager, "LogoutDialog")
            val bundle = Bundle()
            bundle.putString("title", titleText)
            bundle.putString("message", messageText)
            this.arguments = bundle
            // Any cancel action left from an earlier use is dropped, so only the confirm action is
            // kept.
            this.onCancel = null
            this.onConfirm = onConfirm
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
