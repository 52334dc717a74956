/*
 * A checkbox that takes its typeface style, bold and default text color from the ElmerioTextView
 * styleable and tints its box with the default text color.
 */
package com.elmerio.widgets

import a0.ViewUtils
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.elmerio.filahah.R.styleable as ElmerioStyleables

open class ElmerioCheckBox(context: Context, attrs: AttributeSet?) :
        AppCompatCheckBox(context, attrs) {

    init {
        // attribute positions within the ElmerioTextView styleable
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrs, ElmerioStyleables.ElmerioTextView, 0, 0)
        // Index 2 chooses typeface style 1 or 0. Index 1 adds bold and index 0 the default color,
        // each only when true.
        if (typedArray.getBoolean(2, false))
            ViewUtils.setTypefaceStyle(this, 1)
        else ViewUtils.setTypefaceStyle(this, 0)

        if (typedArray.getBoolean(1, false))
            ViewUtils.setBold(this)
        if (typedArray.getBoolean(0, false))
            setTextColor(ViewUtils.defaultTextColor())

        // The list has a single entry, keyed on the enabled state, that carries the default text
        // color.
        setSupportButtonTintList(ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                        ViewUtils.defaultTextColor()
                )
        ))

        // View-start alignment puts the label on the left in left-to-right layouts and on the
        // right in right-to-left ones.
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }
}
