/*
 * Shows the sort options as radio buttons built at runtime, one per option, and passes the option
 * the user picks to onSortSelected. onCreateView inflates the sheet layout, and onViewCreated then
 * fills its radio group. Each button's id is its index in sortOptions, so the change listener can
 * map the checked id straight back to an option. The button checked at start is the one whose
 * option id equals selectedId, or the first button when selectedId is null.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.model.components.ProductsCategory
import extensions.dpToPx
import extensions.getThemeColor
import extensions.setButtons
import java.util.Locale

class SortingBottomSheetFragment(
    val sortOptions: List<ProductsCategory.SortOption>,
    val onSortSelected: ((ProductsCategory.SortOption) -> Unit)?,
    val selectedId: String?
) : BaseBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            com.elmerio.filahah.R.layout.bottom_sheet_fragment_sorting,
            container,
            false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)

        radioGroup.orientation = LinearLayout.VERTICAL
        // Uses left-to-right when the default locale's language code is "ar" and right-to-left for
        // every other language.
        radioGroup.layoutDirection =
            if (Locale.getDefault().language == "ar") View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL

        // A single enabled-state entry maps to the theme color, so every enabled button circle
        // takes that tint.
        val myList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(
                getThemeColor()
            )
        )

        sortOptions.forEachIndexed { i, option ->
            AppCompatRadioButton(requireContext(), null).apply {
                // The id must equal the list index, because the listener at the end reads
                // sortOptions[checkedId]. For example, three options get the ids 0, 1 and 2.
                id = i
                setButtons(this, DEFAULT_INDEX)


                val number = dpToPx(6.0f)
                setPadding(
                    number,
                    number,
                    number,
                    number
                )
                // With selectedId null, only index DEFAULT_INDEX (0) starts checked. With
                // selectedId set, only the option with a matching id is checked. If no option
                // matches, no button starts checked.
                when {
                    i == DEFAULT_INDEX && selectedId == null -> {
                        isChecked = true
                    }

                    selectedId != null && selectedId == option.id -> {
                        isChecked = true
                    }
                }

                setTextColor(Color.parseColor("#333333"))
                supportButtonTintList = myList

                textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                layoutParams = ConstraintLayout.LayoutParams(
                    app.layout.LayoutSize.of(1),
                    app.layout.LayoutSize.of(2)
                )
                // A null option name shows as an empty label.
                text = option.name ?: ""

                radioGroup.addView(this)
            }
        }
        // The listener is attached only after every button is added and checked, so the initial
        // selection does not call onSortSelected. Only a later change by the user does.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            onSortSelected?.invoke(sortOptions[checkedId])
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
