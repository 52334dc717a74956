/*
 * Renders a multi-select product option as a bold section title, a summary row and a rounded group
 * of checkboxes, one per option value. setData rebuilds optionValues and the boxes from a
 * ProductOption; for longer lists it instead fills the summary row and hooks it to an
 * ActionClickListener. Selections flow back through onClick for inline boxes or through
 * MultipleOptionSelectLambda for the sheet; both set isSelected on the shared optionValues list
 * and report through argOnMultipleOptionSelect. buildSummary turns the selected values into the
 * summary text.
 */
package app.productoptions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import app.databinding.RadioGroupBinding
import app.layout.LayoutSize as AppTheme
import layouts.DimensionHelper
import drawables.DrawableBuilder as DrawableHelper
import text.TextHelpers.appendColoredText
import a0.ViewUtils
import app.events.ActionClickListener
import extensions.setTextStyle
import extensions.setVisible
import java.util.Locale

class OptionValuesView(context: Context) : ComponentLinearLayout(context, 0) , View.OnClickListener {
    /**
     * Working copy of the current option's values; onClick and MultipleOptionSelectLambda both
     * flip isSelected on these objects, so they must be the ones the checkboxes were built from.
     */
    val optionValues = arrayListOf<ProductOption.OptionValue>()
    internal var argOnMultipleOptionSelect: ((value: ProductOption.OptionValue, isChecked:Boolean) -> Unit)? = null
    var binding : RadioGroupBinding
    lateinit var languageWords: LanguageWords
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching to this view, then added once by the addView call below.
        binding  =  DataBindingUtil.inflate(inflater, R.layout.view_radio_group_with_title,this, false)
        layoutParams = LinearLayout.LayoutParams(DimensionHelper.layoutSize(AppTheme.MATCH_PARENT),DimensionHelper.layoutSize(AppTheme.WRAP_CONTENT),0F)
        addView(binding.root)
        binding.tvSelectOptionName.text = languageWords.common.elements["select"]

        if (binding.radioGroup.childCount==0){
            binding.tvSection.setTextStyle(Typeface.BOLD)
            binding.radioGroup.apply {
                val radius = ViewUtils.dpToPx(this, 8F)
                val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
                val drawable = DrawableHelper.createRoundedBackground(
                    strokeColor = 0,
                    strokeWidth = 0,
                    bgWidth = ViewGroup.LayoutParams.MATCH_PARENT,
                    radius = radius
                )
                if (borderColor != 0) {
                    drawable.setColor(ColorStateList.valueOf(borderColor))
                }
                background = drawable
                orientation = LinearLayout.VERTICAL
                // Lays the checkbox group out right-to-left when the device language is Arabic
                // ("ar") and left-to-right otherwise.
                layoutDirection = if (Locale.getDefault().language == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            }
        }

    }
    internal fun setData(item: ProductOption) {
        // Removes old checkboxes and values on every call, so a rebound view holds only this option's.
        if(binding.radioGroup.childCount>0) binding.radioGroup.removeAllViews()
        optionValues.clear()
        optionValues.addAll(item.values?: arrayListOf())
        binding.tvSection.text = item.name
        if(item.required == true){ binding.tvSection.appendColoredText(" *", Color.RED) }

        // A single enabled-state entry, so every enabled checkbox is tinted with the accent color.
        val buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(ViewUtils.accentColor())
        )
        // Five values or fewer show inline checkboxes; for more, the summary row opens the
        // multiple-choice sheet.
        if(item.values?.size?:0<=5){
            binding.radioGroup.setVisible(false)
            binding.tvSelectOptionName.setVisible(true)
        item.values?.forEach {
            val radioButton = AppCompatCheckBox(context, null).apply {
                // The checkbox id is the value id; onClick converts it back with toLong to find
                // the value, and a null value id throws here.
                id = it.id!!.toInt()
                setTextStyle(Typeface.NORMAL)
                val padding = ViewUtils.dpToPxInt(this,6F)
                setPadding(
                        padding, padding, padding, padding
                )
                setTextColor(-0xcccccd)
                supportButtonTintList = buttonTintList

                setOnClickListener(this@OptionValuesView)
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                layoutParams = ConstraintLayout.LayoutParams(
                        DimensionHelper.layoutSize(AppTheme.MATCH_PARENT) ,DimensionHelper.layoutSize(
                    AppTheme.WRAP_CONTENT))
                // A positive price is appended to the label, e.g. name Red with amount 2.5 shows
                // "Red (<formatted price>)"; a null or zero amount shows the name alone.
                text = if(it.price?.amount?:0.0>0.0)"${it.name} (${it.price?.formatWithCheck()})" else it.name
                isChecked = it.isSelected
            }
            binding.radioGroup.addView(radioButton)
        }
        }else{
            // Values already marked selected in the model are summarised at once, so the row
            // starts out matching them.
            binding.tvSelectOptionName.text =buildSummary((optionValues.filter { it.isSelected }))
            binding.radioGroup.setVisible(true)
            binding.tvSelectOptionName.setVisible(false)

            // Opens the multiple-choice sheet, which reports back through MultipleOptionSelectLambda.
            binding.tvSelectOptionName.setOnClickListener(ActionClickListener(binding.tvSelectOptionName, this, item, 2))

        }

    }

    /**
     * Maps the clicked checkbox back to its value by id, stores its checked state and reports it;
     * a click that matches no value does nothing.
     */
    override fun onClick(view: View) {
        val checkBoxView= (view as? CheckBox)

        val value = optionValues.firstOrNull { it.id ==checkBoxView?.id?.toLong() }
        value?.apply {
            isSelected = checkBoxView?.isChecked?:false
            argOnMultipleOptionSelect?.invoke(this,checkBoxView?.isChecked?:false)
        }
    }
    /**
     * Joins selected names with ", " and drops the trailing separator, e.g. Red and Blue give
     * "Red, Blue, " and then "Red, Blue"; an empty list returns the "select" word, which may be
     * null.
     */
    fun buildSummary(selectedOptionsList: List<ProductOption.OptionValue>): String? {
        var selectedOptionText = ""
        return if (selectedOptionsList.isEmpty()) {
            languageWords.common.elements["select"]
        } else {
            for (option in selectedOptionsList) {
                selectedOptionText += "${option.name}, "
            }
            selectedOptionText.dropLast(2)
        }
    }

}
