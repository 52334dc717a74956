/*
 * A horizontal row with a title and an icon glyph, separated by a spacer, all set up from
 * ElmerioTextWithIconView attributes. The attributes give the shared text size, the texts, the
 * colors, the typeface, which child comes first and the width of the gap. The setters change the
 * same children later. setIconVisible hides the spacer along with the icon so no empty gap is
 * left, and setSpace repeats the margin step done at construction.
 */
package com.elmerio.widgets

import a0.ViewUtils
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import layout.LayoutParamsFactory
import com.elmerio.filahah.R.styleable as ElmerioStyleables

class ElmerioTextWithIconView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val iconView: ElmerioIcons
    private val titleView: ElmerioTextView
    private val spacer: View

    init {
        // The children are built with null attributes, so their own styleable reads fall back to
        // defaults and this view does the styling.
        titleView = ElmerioTextView(context, null).apply {
            includeFontPadding = false
            layoutParams =
                LayoutParamsFactory.createLayoutParams(2, 2)

        }
        spacer = View(context).apply {
            layoutParams =
                LayoutParamsFactory.createLayoutParams(
                    marginPadding = 0,
                    weight = 0.0f
                )
        }
        iconView = ElmerioIcons(context, null).apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            layoutParams =
                LayoutParamsFactory.createLayoutParams(2, 2)
        }
        // attribute positions within the ElmerioTextWithIconView styleable
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs, ElmerioStyleables.ElmerioTextWithIconView, 0, 0
            )
        // Index 10 sets one size for both the title and the icon, defaulting to 14.
        titleView.textSize =
            typedArray.getFloat(10, 14f)
        iconView.textSize =
            typedArray.getFloat(10, 14f)
        titleView.text =
            typedArray.getString(8)
        if (typedArray.getBoolean(6, false))
            ViewUtils.setTypefaceStyle(titleView, 1)
        else ViewUtils.setTypefaceStyle(titleView, 0)
        // These checks form one chain. When index 2 is true, both get bold and no color is set.
        // Otherwise, index 1 applies the default color to both. Only when neither is set do index
        // 9 (default black) and index 4 color the title and the icon, with the icon falling back
        // to the title's color.
        if (typedArray.getBoolean(2, false)) {
            ViewUtils.setBold(titleView)
            ViewUtils.setBold(iconView)
        } else if (typedArray.getBoolean(1, false)) {
            titleView.setTextColor(ViewUtils.defaultTextColor())
            iconView.setTextColor(ViewUtils.defaultTextColor())
        } else {
            val color = typedArray.getColor(
                9,
                Color.BLACK
            )
            titleView.setTextColor(color)
            iconView.setTextColor(
                typedArray.getColor(
                    4,
                    color
                )
            )
        }
        iconView.text =
            typedArray.getString(3)
        orientation = HORIZONTAL
        // When index 7 is true, the row is aligned to the start and centred vertically; otherwise
        // everything is centred.
        gravity =
            if (typedArray.getBoolean(7, false))
                Gravity.START or Gravity.CENTER_VERTICAL
            else Gravity.CENTER
        // Index 5 puts the icon before the title; in either order the spacer sits between them.
        if (typedArray.getBoolean(5, false)) {
            addView(iconView)
            addView(spacer)
            addView(titleView)
        } else {
            addView(titleView)
            addView(spacer)
            addView(iconView)
        }
        // Index 0 is the gap in dp and becomes the spacer's left margin, so a value of 6 adds a 6
        // dp margin at any density.
        val space = typedArray.getFloat(0, 0f)
        // This cast requires LayoutParamsFactory to have returned params that support margins.
        val params = spacer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(ViewUtils.dpToPx(this, space), 0, 0, 0)
        spacer.layoutParams = params
    }

    internal fun setTitle(text: String?) {
        titleView.text = text
    }

    internal fun setIcon(text: String?) {
        iconView.text = text
    }

    internal fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    internal fun setIconColor(color: Int) {
        iconView.setTextColor(color)
    }

    /**
     * Returns the shown text as a String; a title that was never set gives an empty string.
     */
    internal fun getTitle(): String {
        return titleView.text.toString()
    }

    internal fun setIconVisible(isVisible: Boolean) {
        ViewUtils.setVisibleState(iconView, isVisible)
        ViewUtils.setVisibleState(spacer, isVisible)
    }

    /**
     * Takes dp like attribute index 0 does, sets the left margin and zeroes the other three.
     */
    internal fun setSpace(space: Float) {
        val params = spacer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(ViewUtils.dpToPx(this, space), 0, 0, 0)
        spacer.layoutParams = params
    }
}
