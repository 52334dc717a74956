/*
 * An edit text that applies the edit-specific typeface style and optional bold from the
 * ElmerioTextView styleable.
 */
package com.elmerio.widgets

import a0.ViewUtils
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.elmerio.filahah.R.styleable as ElmerioStyleables

class ElmerioEditText(context: Context, attrs: AttributeSet?) :
    EditText(context, attrs) {

    init {
        // attribute positions within the ElmerioTextView styleable
        val typedArray = context.theme.obtainStyledAttributes(attrs, ElmerioStyleables.ElmerioTextView, 0, 0)
        // Index 2 chooses edit typeface style 1 when true and 0 otherwise, and index 1 adds bold;
        // the text color stays as the theme sets it.
        if (typedArray.getBoolean(2, false))
            ViewUtils.setEditTypefaceStyle(this, 1)
        else
            ViewUtils.setEditTypefaceStyle(this, 0)
        if (typedArray.getBoolean(1, false))
            ViewUtils.setBold(this)
    }
}
