/*
 * Builds a labelled text-entry row for a product option. The constructor inflates the binding,
 * attaches it and styles the edit field as single-line, multi-line or numeric. setData later fills
 * in the title, text and hint, and reports each edit. Callers should assign argOnEditTextChange
 * before the user types, because the watcher reads it at the moment of each change.
 */
package app.productoptions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.InputFieldBaseBinding
import text.TextHelpers.appendColoredText
import extensions.dpToPx
import extensions.dpToPxInt
import com.elmerio.filahah.R
import com.elmerio.model.components.ProductOption

class ProductOptionInputView(
    context: Context,
    hasMoreLines: Boolean = false, isNumber: Boolean = false
) : LinearLayout(context) {

    var binding: InputFieldBaseBinding = InputFieldBaseBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        false)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0f)
        addView(binding.root)
        binding.etInputField.apply {
            val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
            val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, dpToPx(8f).toFloat())
            if (borderColor != 0) {
                drawable.setColor(ColorStateList.valueOf(borderColor))
            }
            background = drawable
            if (isNumber)
                inputType = InputType.TYPE_CLASS_NUMBER
            // Multi-line fields get a height range of 90 to 180 dp, converted to pixels, plus the
            // shared ParentTouchListener instance; single-line fields are capped to one line.
            if (hasMoreLines) {
                setOnTouchListener(ParentTouchListener.INSTANCE)
                minHeight = dpToPxInt(90f)
                maxHeight = dpToPxInt(180f)
            } else {
                maxLines = 1
                isSingleLine = true
            }
        }
    }

    internal var argOnEditTextChange: ((String) -> Unit)? = null

    internal fun setData(item: ProductOption) {
        binding.tvSectionInputField.text = item.name
        // Required options get a red asterisk appended to their name.
        if (item.required == true) binding.tvSectionInputField.appendColoredText(" *", Color.RED)
        // The text is set before the watcher is attached, so filling in the saved input does not
        // fire argOnEditTextChange.
        binding.etInputField.setText(item.inputField)
        binding.etInputField.hint = item.description
        binding.etInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Surrounding whitespace is trimmed before reporting, so typing "  red " reports
                // "red".
                argOnEditTextChange?.invoke(s?.trim().toString())
            }
        })
    }
}
