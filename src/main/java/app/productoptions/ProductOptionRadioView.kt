/*
 * Shows one product option as a list of choices. Up to five values become radio buttons inside a
 * styled RadioGroup, while larger sets show only the selected value's name in a tappable text
 * view. setData rebuilds the group on every call. Checked changes are turned back into the
 * matching OptionValue and handed to onItemClick together with placeholderValue.
 */
package app.productoptions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.RadioGroupBinding
import app.events.ActionClickListener
import text.TextHelpers.appendColoredText
import extensions.dpToPx
import extensions.dpToPxInt
import extensions.getAccentColor
import extensions.setHidden
import extensions.setTextStyle
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption

class ProductOptionRadioView(context: Context) : ComponentLinearLayout(context, 1) {

    /**
     * Fallback passed as the second argument of onItemClick, and also as the first when the
     * checked id matches no value, for example -1 when the group is cleared.
     */
    internal var placeholderValue = ProductOption.OptionValue()
    var binding: RadioGroupBinding = RadioGroupBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        false)

    init {
        val layoutParams = LinearLayout.LayoutParams(
            app.layout.LayoutSize.of(1),
            app.layout.LayoutSize.of(2),
            0f)
        this.layoutParams = layoutParams
        addView(binding.root)
        binding.tvSelectOptionName.text = languageWords.common.elements["select"]
        // The section title and group background are styled only when the inflated group starts
        // without children.
        if (binding.radioGroup.childCount == 0) {
            binding.tvSection.setTextStyle(Typeface.BOLD)
            binding.radioGroup.apply {
                val cornerRadius = dpToPx(8f)
                val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
                val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, cornerRadius.toFloat())
                if (borderColor != 0) {
                    drawable.setColor(ColorStateList.valueOf(borderColor))
                }
                background = drawable
                orientation = RadioGroup.VERTICAL
            }
        }
    }

    // Callback when an option item is clicked.
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    internal fun setData(item: ProductOption) {
        // Buttons from a previous setData call are removed, so binding again does not stack
        // duplicate buttons.
        if (binding.radioGroup.childCount > 0)
            binding.radioGroup.removeAllViews()
        binding.tvSection.text = item.name
        if (item.required == true) {
            binding.tvSection.appendColoredText(" *", Color.RED)
        }

        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(getAccentColor())

        val colorStateList = ColorStateList(states, colors)
        // Up to five values are listed as radio buttons; otherwise only the selected value's name is shown
        if ((item.values?.size ?: 0) <= 5) {
            binding.radioGroup.setHidden(false)
            binding.tvSelectOptionName.setHidden(true)
            // The old listener is detached while buttons are rebuilt and checked, so a listener
            // bound to the previous item cannot react to them.
            binding.radioGroup.setOnCheckedChangeListener(null)
            item.values?.forEach {
                AppCompatRadioButton(context).apply {
                    // The value's Long id is narrowed to Int to become the button id, and the
                    // listener widens checkedRadioButtonId back to Long to find the value; a null
                    // id throws here.
                    id = it.id!!.toInt()
                    setTextStyle(Typeface.NORMAL)
                    val padding = dpToPxInt(6f)
                    setPadding(padding, padding, padding, padding)
                    includeFontPadding = false
                    textAlignment = TEXT_ALIGNMENT_VIEW_START
                    setTextColor(0xFF333333.toInt())
                    supportButtonTintList = colorStateList
                    layoutParams = ConstraintLayout.LayoutParams(
                        app.layout.LayoutSize.of(1),
                        app.layout.LayoutSize.of(2))

                    var label: String? = it.name
                    // A positive price is appended, so a value named Large with price 2.5 reads
                    // "Large (" plus the formatted price and ")"; a zero or missing price shows
                    // the name only.
                    if ((it.price?.amount ?: 0.0) > 0) {
                        label = "$label (${it.price?.formatWithCheck()})"
                    }
                    text = label
                    isChecked = it.isSelected
                    binding.radioGroup.addView(this)
                }
            }
            binding.radioGroup.setOnCheckedChangeListener { _, _ ->
                val selectedValue =
                    item.values?.firstOrNull { newValue -> binding.radioGroup.checkedRadioButtonId.toLong() == newValue.id }
                        ?: placeholderValue
                // Reports the newly checked value, found from the group's checked id rather than
                // from the listener's arguments.
                onItemClick?.invoke(selectedValue, placeholderValue)
            }
        } else {
            // With more than five values, only the first selected value's name is shown; if none
            // is selected, the text view keeps its previous text.
            item.values?.firstOrNull {
                it.isSelected
            }?.let {
                binding.tvSelectOptionName.text = it.name
            }
            binding.radioGroup.setHidden(true)
            binding.tvSelectOptionName.setHidden(false)
            // Taps on the name go to an ActionClickListener built from the text view, this
            // component and the option.
            binding.tvSelectOptionName.setOnClickListener(
                ActionClickListener(
                    binding.tvSelectOptionName,
                    this,
                    item,
                    3
                )
            )
        }
    }
}
