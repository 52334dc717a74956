/*
 * A text view that draws glyphs from an icon font loaded from the app's assets, with optional bold
 * and default color from the ElmerioTextView styleable.
 */
package com.elmerio.widgets

import a0.ViewUtils
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.elmerio.filahah.R.styleable as ElmerioStyleables

open class ElmerioIcons(context: Context, attrs: AttributeSet?) :
    TextView(context, attrs) {
    init {
        // The font is loaded from assets on every construction. No typeface-style attribute is
        // applied afterwards, so the icon font stays in place.
        val font = Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf")
        typeface = Typeface.create(font, Typeface.NORMAL)
        // attribute positions within the ElmerioTextView styleable
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, ElmerioStyleables.ElmerioTextView, 0, 0
        )
        if (typedArray.getBoolean(1, false))
            ViewUtils.setBold(this)
        if (typedArray.getBoolean(0, false))
            setTextColor(ViewUtils.defaultTextColor())
    }
}
