/*
 * A text view that applies typeface style, bold, default color and underline from the
 * ElmerioTextView styleable when it is built.
 */
package com.elmerio.widgets

import a0.ViewUtils
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import com.elmerio.filahah.R.styleable as ElmerioStyleables

open class ElmerioTextView(context: Context, attrs: AttributeSet?) :
    TextView(context, attrs) {
    init {
        // attribute positions within the ElmerioTextView styleable
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, ElmerioStyleables.ElmerioTextView, 0, 0
        )
        // Index 2 picks typeface style 1 or 0, index 1 adds bold and index 0 applies the default
        // color.
        if (typedArray.getBoolean(2, false))
            ViewUtils.setTypefaceStyle(this, 1)
        else ViewUtils.setTypefaceStyle(this, 0)
        if (typedArray.getBoolean(1, false))
            ViewUtils.setBold(this)
        if (typedArray.getBoolean(0, false))
            setTextColor(ViewUtils.defaultTextColor())
        if (typedArray.getBoolean(3, false))
            // This assignment replaces any paint flags set earlier with the underline flag alone.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}
