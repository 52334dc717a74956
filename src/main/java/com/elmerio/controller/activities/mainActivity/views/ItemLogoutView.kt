/*
 * Builds the logout row for the main slider. It inflates its layout into itself and sizes itself
 * with LayoutSize values. It wraps the main container in a rounded outline whose colour comes from
 * the red resource after each channel passes through adjustColorChannel. The label text is looked
 * up under the "logout" key in the header block of languageWords.
 */
package com.elmerio.controller.activities.mainActivity.views

import extensions.dpToPx
import extensions.dpToPxInt
import extensions.adjustColorChannel
import helpers.getTranslation
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.layout.LayoutSize
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView
import p2.ContextColors
import xe.BaseItemView

class ItemLogoutView(
    context: Context,
    attributeSet: AttributeSet?
) : BaseItemView(context, attributeSet) {


    init {
        inflate(context, R.layout.view_logo_out_slider, this)
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(2))
        val constraintLayout = findViewById<ConstraintLayout>(R.id.main_container)
        // The outline is 1dp wide and its corners are rounded by 6dp, both converted to pixels for
        // the current screen density.
        val border = dpToPxInt(1.0f)// in pixels
        val borderRadius = dpToPx(6.0f) // in pixels
        @ColorInt val illustrationBackgroundColor =
            ContextColors.getColor(context, R.color.red)

        // every channel of the red color is adjusted before it is used for the border
        val red = adjustColorChannel(Color.red(illustrationBackgroundColor))
        val green = adjustColorChannel(Color.green(illustrationBackgroundColor))
        val blue = adjustColorChannel(Color.blue(illustrationBackgroundColor))
        // Alpha is carried over from the resource colour unchanged, so only the red, green and
        // blue channels can differ from it.
        val borderColor = Color.argb(Color.alpha(illustrationBackgroundColor), red, green, blue)

            // Assigning this drawable as the background replaces whatever background the inflated
            // layout gave main_container.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setStroke(border, borderColor)
            gradientDrawable.cornerRadius = borderRadius.toFloat()
            constraintLayout.background = gradientDrawable
        findViewById<ElmerioTextView>(R.id.tv_logout).text = languageWords.blocks.header.getTranslation(
            "logout"
        )
    }

    lateinit var languageWords:
            LanguageWords

}
