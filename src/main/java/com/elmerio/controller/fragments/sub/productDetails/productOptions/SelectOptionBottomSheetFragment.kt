/*
 * Lets the user pick values of one product option, either as a single-choice radio group or as
 * independent checkboxes, chosen by "arg_is_radio_type". The option and the previously chosen
 * value arrive as JSON arguments. In radio mode, picking a value other than the old one reports
 * the pair through onOptionChanged, and any pick closes the sheet. In checkbox mode, every click
 * reports the value and its new state through onOptionSelected and leaves the sheet open.
 * refreshOptions rebuilds the buttons by running onViewReady again.
 */
package com.elmerio.controller.fragments.sub.productDetails.productOptions

import extensions.applyFontStyle
import extensions.dpToPx
import extensions.getAccentColor
import android.content.res.ColorStateList
import android.graphics.Color
import com.google.gson.Gson
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.components.ProductOption
import com.elmerio.utils.BaseViewModel
import app.databinding.RadioGroupBaseBinding
import text.TextHelpers.appendColoredText as appendSuffix

class SelectOptionBottomSheetFragment : NewBaseBottomSheetFragment<RadioGroupBaseBinding, BaseViewModel>() {
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun createBinding(): RadioGroupBaseBinding =
        RadioGroupBaseBinding.inflate(
            layoutInflater
        )
    /**
     * If "arg_list_of_options" is absent, an empty ProductOption is used, and the loops below add
     * no buttons when its values are null.
     */
    val option: ProductOption by lazy {
        arguments
            ?.getString("arg_list_of_options")
            ?.let { Gson().fromJson(it, ProductOption::class.java) } ?: ProductOption()
    }
    /**
     * Defaults to radio mode both when the key is missing and when there are no arguments at all.
     */
    private val isRadioType: Boolean by lazy {
        arguments
            ?.getBoolean("arg_is_radio_type", true) ?: true
    }

    /**
     * Radio mode only. It receives the previous value first and the newly checked value second.
     */
    var onOptionChanged: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null
    /**
     * Checkbox mode only. It is called on each click with the value and whether its box is now
     * checked.
     */
    var onOptionSelected: ((ProductOption.OptionValue, Boolean) -> Unit)? = null
     var oldItem:ProductOption.OptionValue =  ProductOption.OptionValue()
    override fun onViewReady() {
        setupDialogListener()
        // Re-read on every run, so a call through refreshOptions also resets the value the radio
        // selection is compared against.
        oldItem = arguments
            ?.getString("arg_old_item")
            ?.let { Gson().fromJson(it, ProductOption.OptionValue::class.java) } ?: ProductOption.OptionValue()

        option.let { option ->
            binding.run {
                // Clearing first keeps repeated runs from stacking duplicate buttons.
                if (options.childCount > 0) options.removeAllViews()

                tvSection.apply {
                    text = option.name
                    textSize = 18f
                    // Only an explicit true adds the red asterisk; null and false leave the name
                    // bare.
                    if (option.required == true) appendSuffix(" *", Color.RED)
                }

                // Check if the option is a 'radio' type
                if (isRadioType) {
                    val radioButtonStates = arrayOf(intArrayOf(android.R.attr.state_enabled))
                    val accentColor = getAccentColor()
                    val buttonTintList = ColorStateList(radioButtonStates, intArrayOf(accentColor))

                    options.apply {
                        // The listener is detached while buttons are added. Adding an
                        // already-checked radio button makes the group report a checked change,
                        // which would otherwise fire the callback and dismiss the sheet during
                        // setup.
                        setOnCheckedChangeListener(null)
                        option.values?.forEach { option ->
                            val radioButton = AppCompatRadioButton(context, null).apply {
                                // A null id throws here. The id is narrowed to Int, and the
                                // checked-change lookup below matches values by the same
                                // narrowing.
                                id = option.id!!.toInt()
                                applyFontStyle(0)
                                val padding = dpToPx(6f)
                                val innerPadding = dpToPx(8f)
                                setPadding(padding, innerPadding, padding, innerPadding)
                                textSize = 16f
                                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                includeFontPadding = false
                                setTextColor(0xFF333333.toInt())
                                supportButtonTintList = buttonTintList
                                layoutParams =ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )


                                // A positive amount adds the formatted price in brackets, for
                                // example a name "Large" with amount 2.5 becomes "Large (…)". A
                                // null or zero amount shows the name alone.
                                text = if ((option.price?.amount ?: 0.0) > 0.0) {
                                    "${option.name} (${option.price?.formatWithCheck()})"
                                } else {
                                    option.name
                                }


                                isChecked = option.isSelected

                            }
                            addView(radioButton)
                        }

                        // Attached only after all buttons exist, so it reacts to user picks. A
                        // value equal to oldItem or an id not found among the values triggers no
                        // callback, but the sheet is still dismissed.
                        setOnCheckedChangeListener { group, checkedId ->
                            val selectedOption =
                                this@SelectOptionBottomSheetFragment.option.values?.find { it.id?.toInt() ==  checkedId}
                            selectedOption?.let {
                                if(oldItem != it) {
                                    onOptionChanged?.invoke(oldItem, selectedOption)
                                }
                            }

                            this@SelectOptionBottomSheetFragment.dismiss()
                        }
                    }
                } else {
                    val radioButtonStates = arrayOf(intArrayOf(android.R.attr.state_enabled))
                    val accentColor = getAccentColor()
                    val buttonTintList = ColorStateList(radioButtonStates, intArrayOf(accentColor))

                    options.apply {
                        this@SelectOptionBottomSheetFragment.option.values?.forEachIndexed { index, option ->
                            val checkBox = AppCompatCheckBox(context, null).apply {
                                id = option.id!!.toInt()
                                applyFontStyle(0)
                                val padding = dpToPx(6f)
                                setPadding(padding, padding, padding, padding)
                                setTextColor(0xFF333333.toInt())
                                supportButtonTintList = buttonTintList
                                // The click listener runs after the box has toggled, so
                                // `isChecked` here is the state the user just set.
                                setOnClickListener {
                                    onOptionSelected?.invoke(option, isChecked)
                                }
                                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                layoutParams =ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )

                                text = if ((option.price?.amount ?: 0.0) > 0.0) {
                                    "${option.name} (${option.price?.formatWithCheck()})"
                                } else {
                                    option.name
                                }

                                isChecked = option.isSelected
                            }

                            this.addView(checkBox)
                        }
                    }
                }

            }
        }
    }



    /** Rebuilds the option buttons from the current selection flags (onViewReady clears the old ones). */
    fun refreshOptions() = onViewReady()

    companion object {
        const val DEFAULT_INT = 0

    }

}
