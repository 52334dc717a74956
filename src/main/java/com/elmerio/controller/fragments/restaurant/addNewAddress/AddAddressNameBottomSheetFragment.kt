package com.elmerio.controller.fragments.restaurant.addNewAddress

import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.WordsEditBinding

/**
 * The chosen name goes back only through onNameSelected, after which the sheet closes itself; the
 * caller sets the starting text in the "name" argument.
 */
class AddAddressNameBottomSheetFragment(val onNameSelected: (String) -> Unit) :
    NewBaseBottomSheetFragment<ViewBinding, BaseViewModel>() {

    override fun createBinding(): ViewBinding {
        val binding = WordsEditBinding.inflate(layoutInflater)
        binding.fragment = this
        binding.languageWords = languageWords
        return binding
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onViewReady() {
        (binding as WordsEditBinding).inputView.apply {
            // A missing argument bundle or "name" key starts the field empty.
            val name = arguments?.getString("name") ?: ""
            setText(name)
            requestFocus()
        }

        (binding as WordsEditBinding).titleView.setOnClickListener {
            onNameSelected((binding as WordsEditBinding).inputView.text.toString())
            dismiss()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
