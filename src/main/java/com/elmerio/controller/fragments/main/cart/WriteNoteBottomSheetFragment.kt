/*
 * Edits the note for one cart item in a bottom sheet. The caller sets itemId, position, note and
 * selectedOptions before the view is created, and the input is prefilled with note. Saving passes
 * the id, new text, position and options back through onNoteSaved, changing only the text, and
 * then dismisses the sheet.
 */
package com.elmerio.controller.fragments.main.cart

import android.os.Bundle
import android.view.View
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.SelectedOption
import com.elmerio.utils.BaseViewModel
import app.databinding.TextInputBaseBinding
import helpers.hideKeyboard

class WriteNoteBottomSheetFragment : NewBaseBottomSheetFragment<TextInputBaseBinding, BaseViewModel>() {

    var itemId  : Long = 0L
    var onNoteSaved : ((Long,String,Int,ArrayList<SelectedOption>) -> Unit)? = null
    var position : Int = 0
    var note : String = ""
    var selectedOptions = arrayListOf<SelectedOption>()


    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun createBinding(): TextInputBaseBinding {
        return TextInputBaseBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WriteNoteBottomSheetFragment
            setLanguageWords(this@WriteNoteBottomSheetFragment.languageWords)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputView.setText(note)

        binding.saveBtn.setOnClickListener {
            context?.hideKeyboard()
            val noteText = binding.inputView.getText().toString()
            // Blank text becomes empty: "   " is passed as "", while any other text is passed as
            // typed.
            onNoteSaved?.invoke(itemId, noteText.ifBlank { "" },position,selectedOptions)
            dismiss()
        }

        // Focus goes to the input, and then the keyboard is hidden.
        binding.inputView.requestFocus()
        context?.let {
            it.hideKeyboard()
        }
    }
    companion object {
        const val NO_VALUE = 0
    }
}
