package com.elmerio.controller.fragments.restaurant.addNewAddress

import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.WordsEditBinding
import address.LocationNameHandler

/**
 * The chosen name goes back only through onNameSelected, after which the sheet closes itself; the
 * caller sets the starting text in the "name" argument. A sheet the system rebuilds hands the name
 * to the map screen it was shown over, as the caller's handler does.
 */
class AddAddressNameBottomSheetFragment() :
    NewBaseBottomSheetFragment<ViewBinding, BaseViewModel>() {
    constructor(onNameSelected: (String) -> Unit) : this() {
        this.onNameSelected = onNameSelected
    }

    var onNameSelected: (String) -> Unit = { name ->
        LocationNameHandler(parentFragmentManager.fragments.filterIsInstance<AddNewAddressFragment>().first())(name)
    }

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
