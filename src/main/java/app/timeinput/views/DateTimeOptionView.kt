/*
 * Builds a product-option row for a date-time value. It stacks a name label above a bordered,
 * rounded input container inside the wrapper's vertical sub-container. setData copies the current
 * time callback into the container, fills the date view from the option and shows the option name.
 * It also presets the date, but only when the option already has input text. onSetTime should be
 * assigned before setData, because setData copies the callback once.
 */
package app.timeinput.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.progress.ProgressWrapper
import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer
import com.elmerio.filahah.R
import com.elmerio.model.components.ProductOption
import layout.LayoutParamsFactory
import a0.ViewUtils

@SuppressLint("ViewConstructor")
class DateTimeOptionView(context: Context) : ProgressWrapper<LinearLayout>(
    context, LinearLayout(context)
) {
    private val nameView = TextView(context).apply {
        setTextColor(-0x777778)
        ViewUtils.applyTextStyle(this, 1)
        layoutParams = LayoutParamsFactory.linearParams(1, 2)
    }

    private val inputContainer = DateTimeInputContainer(
        context, null
    ).apply container@{
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPxF(this, 8F))
        // The border color is only applied when it resolved to a non-zero value
        if (borderColor != 0) {
            drawable.setColor(ColorStateList.valueOf(borderColor))
        }
        background = drawable
        layoutParams =
            LayoutParamsFactory.linearParams(1, 2).apply {
                // The same 8 dp value serves both as the container's top margin and as its inner
                // padding on all four sides.
                ViewUtils.dpToPx(this@container, 8F).let { setMargins(0, it, 0, 0) }
                ViewUtils.dpToPx(this@container, 8F).let { this@container.setPadding(it, it, it, it) }
            }
    }

    init {
        subContainer?.apply {
            orientation = LinearLayout.VERTICAL
            addView(nameView)
            addView(inputContainer)
        }
        addView(subContainer)

        layoutParams = LayoutParamsFactory.linearParams(1, 2)
    }

    internal var onSetTime: ((String) -> Unit)? = null

    internal fun setData(option: ProductOption?) {
        // The callback is copied by value, so later changes to onSetTime only reach the container
        // when setData is called again.
        inputContainer.onSetTime = onSetTime
        option?.let {
            inputContainer.binding.dateView.setData(it)
        }
        nameView.text = option?.name

        // A null option and a null inputField both end up as an empty string, so setDate is
        // skipped in either case.
        val input = option?.inputField ?: ""
        if (input.isNotEmpty()) {
            inputContainer.setDate(option?.inputField ?: "")
        }
    }
}
