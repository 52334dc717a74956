/*
 * Builds a product-option row for a time value: a name label above a bordered, rounded box holding
 * a TimeView, stacked vertically. The view acts as its own Hilt component holder and injects
 * itself once from init, before its children are added. setData copies the current onSetTime
 * callback into the TimeView and fills in the name. Required options get a colored asterisk after
 * the name. The option's description is used as the hint, or the localized select_time word when
 * it is missing.
 */
package app.timeinput.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.view.timeInputView.TimeView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import layout.LayoutParamsFactory
import text.TextHelpers
import a0.ViewUtils

@SuppressLint("ViewConstructor")
class TimeOptionView(
    context: Context
) : LinearLayout(context),
    GeneratedComponentManager<Any> {
    private var componentManager: ViewComponentManager? = null
    /**
     * Keeps injection to at most one run per instance, even if injectIfNecessary is called again.
     */
    private var injected = false
    /**
     * This is lateinit, so it must be initialized before setData reaches the select_time fallback,
     * or that access throws.
     */
    lateinit var languageWords: LanguageWords
    private val nameView = TextView(context).apply {
        ViewUtils.applyTextStyle(this, 1)
        setTextColor(-0x777778)
        layoutParams = LayoutParamsFactory.linearParams(1, 2)
    }

    private val timeView = TimeView(context, null).apply {
        layoutParams = LayoutParamsFactory.linearParams(1, 2).also { layoutParams ->
            ViewUtils.dpToPx(this, 8F).let {
                layoutParams.setMargins(it, it, it, it)
            }
        }
    }

    init {
        injectIfNecessary()
        addView(nameView)
        addView((LinearLayout(context).apply layout@{
            val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
            val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPxF(this, 8F))
            // The border color is only applied when it resolved to a non-zero value
            if (borderColor != 0) {
                drawable.setColor(ColorStateList.valueOf(borderColor))
            }
            background = drawable
            weightSum = 2F
            layoutParams = LayoutParamsFactory.linearParams(1, 2).apply {
                ViewUtils.dpToPx(this@layout, 8F).let { setMargins(0, it, 0, 0) }
            }
            addView(timeView)
        }))
        orientation = VERTICAL
        layoutParams = LayoutParamsFactory.linearParams(1, 2)
    }

    private fun injectIfNecessary() {
        if (!injected) {
            injected = true
            (generatedComponent() as TimeOptionViewInjector).inject(this)
        }
    }

    override fun generatedComponent(): Any {
        // The component manager is created lazily on the first call, and later calls reuse the
        // same one.
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    internal var onSetTime: ((String) -> Unit)? = null

    internal fun setData(
        item: ProductOption
    ) {
        // The callback is copied at this point, so assigning onSetTime afterwards has no effect
        // until setData runs again.
        timeView.onSetTime = onSetTime
        nameView.text = item.name
        if (item.required == true) {
            TextHelpers.appendColored(
                nameView,
                " *",
                -0x10000
            )
        }
        timeView.setHint(
            if (item.description.isNullOrEmpty()) {
                languageWords.pages.products["select_time"]
            } else {
                item.description
            }
        )
        timeView.setText(item.inputField)
    }
}
