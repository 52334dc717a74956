/*
 * A self-fitting text view that applies the app's typeface style, bold and default text color from
 * attributes in the ElmerioTextView styleable.
 */
package com.elmerio.widgets

import a0.ViewUtils
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.elmerio.filahah.R.styleable as ElmerioStyleables
import me.grantland.widget.AutofitTextView

open class ElmerioAutoTextSizeView(context: Context, attrs: AttributeSet?) :
    AutofitTextView(context, attrs) {

    init {
        // attribute positions within the ElmerioTextView styleable
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, ElmerioStyleables.ElmerioTextView, 0, 0)
        // Index 2 picks typeface style 1 when true and style 0 otherwise. Index 1 adds bold and
        // index 0 applies the default text color, each only when set to true.
        if (typedArray.getBoolean(2, false))
            ViewUtils.setTypefaceStyle(this, 1)
        else ViewUtils.setTypefaceStyle(this, 0)

        if (typedArray.getBoolean(1, false))
            ViewUtils.setBold(this)
        if (typedArray.getBoolean(0, false))
            this.setTextColor(ViewUtils.defaultTextColor())
    }
}
