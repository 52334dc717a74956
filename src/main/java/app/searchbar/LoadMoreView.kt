/*
 * Builds the footer row that ends a long search result list: one centered, underlined white label
 * on a rounded background in the primary color, stretched to full width. All views and layout
 * parameters are created once in the initializer, and the results adapter attaches the click
 * listener when it binds the row.
 */
package app.searchbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import hiltview.BaseSectionView
import extensions.dpToPx
import extensions.getPrimaryColor
import extensions.setFontStyle
import helpers.getWord
import app.layout.LayoutSize
import layout.LayoutParamsFactory.create as createMarginLayoutParams
import com.elmerio.model.LanguageWords

class LoadMoreView(context: Context) : BaseSectionView(context, 18) {
    lateinit var languageWords: LanguageWords
    init {
        val button = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(Color.WHITE)
            textSize = 18f
            text = getWord(languageWords.common.elements, "load_more")
            includeFontPadding = false
            // Assigning instead of OR-ing leaves underline as the only paint flag set on the
            // label.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setFontStyle(0)
            gravity = Gravity.CENTER
            val horizontalPadding = dpToPx(16F)
            val verticalPadding = dpToPx(8F)
            val backgroundColor = getPrimaryColor()
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // A stroke width of zero draws no border.
                setStroke(0,  -1)
                // The corner radius equals the 8dp vertical padding, in pixels.
                setCornerRadius(verticalPadding.toFloat())
                // A color of 0 keeps the drawable without a fill
                if (backgroundColor != 0) {
                    setColor(ColorStateList.valueOf(backgroundColor))
                }
            }
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            layoutParams = createMarginLayoutParams(LayoutSize.MATCH_PARENT, LayoutSize.WRAP_CONTENT)
        }
        val margin = dpToPx(16F)
        val topMargin = dpToPx(8F)
        val params = createMarginLayoutParams(LayoutSize.MATCH_PARENT, LayoutSize.WRAP_CONTENT)
        // The row gets 16dp on the left, right and bottom, and only 8dp on top.
        params.setMargins(margin, topMargin, margin, margin)
        layoutParams = params
        addView(button)
    }
}
