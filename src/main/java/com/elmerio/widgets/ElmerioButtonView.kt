/*
 * A button layout that inflates button_elmerio into itself and styles its title from
 * ElmerioButtonView attributes. setLoading swaps the title for a progress spinner and disables the
 * view while loading; setTitle replaces the text.
 */
package com.elmerio.widgets

import a0.ViewUtils
import android.content.res.ColorStateList
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.filahah.R.styleable as ElmerioStyleables

class ElmerioButtonView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {


    private val titleView: ElmerioAutoTextSizeView
    private val progressBar: ProgressBar

    init {

        // Passing this as the parent attaches the inflated layout to this view, so findViewById on
        // the result finds the children.
        val view = View.inflate(context, R.layout.button_elmerio, this)
        layoutParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        progressBar = view.findViewById(R.id.progress_bar)
        titleView = view.findViewById(R.id.tv_title)

        // attribute positions within the ElmerioButtonView styleable
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attributeSet, ElmerioStyleables.ElmerioButtonView, 0, 0)

        // Index 3 selects the typeface style, index 2 adds bold and index 0 applies the default
        // text color.
        if (typedArray.getBoolean(3, false))
            ViewUtils.setTypefaceStyle(titleView, 1)
        else
            ViewUtils.setTypefaceStyle(titleView, 0)

        if (typedArray.getBoolean(2, false))
            ViewUtils.setBold(titleView)

        if (typedArray.getBoolean(0, false))
            titleView.setTextColor(ViewUtils.defaultTextColor())
        if (typedArray.getBoolean(0, false))
            titleView.setTextColor(ViewUtils.defaultTextColor())

        // Index 4 is read as scaled pixels, the way TextView.textSize reads it, and defaults to
        // 14. Index 1 holds the title; when it is missing, the null gives empty text.
        titleView.textSize =
            typedArray.getFloat(4, 14f)
        titleView.setText(typedArray.getString(1))

        progressBar.indeterminateTintList = ColorStateList.valueOf(ViewUtils.accentColor())
    }

    /**
     * INVISIBLE, not GONE, keeps each child's space, so the button keeps its size when the title
     * and the spinner swap.
     */
    internal fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            isEnabled = false
            progressBar.visibility = View.VISIBLE
            titleView.visibility = View.INVISIBLE
        } else {
            isEnabled = true
            progressBar.visibility = View.INVISIBLE
            titleView.visibility = View.VISIBLE
        }
    }

    internal fun setTitle(text: String) {
        titleView.setText(text)
    }

}
