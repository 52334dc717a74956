/*
 * Builds a button-like horizontal row from an icon glyph and a single-line title, both created in
 * code and added in that order by init. The icon is drawn with an icon font loaded from the app's
 * assets, so bindContent turns an icon code into text through getIconText. applyColors then
 * supplies the rounded, bordered background and a shared text colour. Until applyColors runs, both
 * texts are black and there is no background.
 */
package com.elmerio.controller.fragments.auth.verificationCode.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import extensions.dpToPxFloat
import extensions.dpToPxInt
import extensions.maxLinesCompat
import helpers.getIconText
import layout.LayoutParamsFactory.linearParams as create

class ResendBtn (context: Context,attrs: AttributeSet?):
    LinearLayout(context, attrs) {

        val icon : TextView = TextView(context).apply {
            setTextSize(14f)
            includeFontPadding = false
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            // The font file is loaded from assets again each time a button is constructed.
            val typeFaceIcons = Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf")
            typeface = Typeface.create(typeFaceIcons, Typeface.NORMAL)
            layoutParams = create(2, 1)
        }

        internal val tvTitle : TextView = TextView(context).apply {
            setTextSize(14f)
            includeFontPadding = false
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            maxLinesCompat = 1
            val horizontalPadding = dpToPxInt(8f)
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            layoutParams = create(2, 1)
        }

        init {
            addView(icon)
            addView(tvTitle)
            val predefinedHorizontal = dpToPxInt(3f)
            val predefinedVertical = dpToPxInt(16f)
            // The sides get 16dp and the top and bottom get 3dp, whatever the local names suggest.
            setPadding(predefinedVertical, predefinedHorizontal, predefinedVertical, predefinedHorizontal)
        }

        internal fun bindContent(textTitle: String, iconCode: Int){
            tvTitle.text = textTitle
            icon.text = getIconText(iconCode)
        }

  internal  fun applyColors(borderColor: Int, onClickColor: Int) {
            val radius = dpToPxFloat(4f)
            // The solid white fill set below replaces this two-stop gradient. Each call builds a
            // new drawable with 4dp corners and a 1.5dp border.
            background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0,0))
                .apply {
                    cornerRadius = radius
                    setStroke(dpToPxInt(1.5f), borderColor)
                    color = ColorStateList.valueOf(Color.WHITE)
                }
            icon.setTextColor(onClickColor)
            tvTitle.setTextColor(onClickColor)
        }

}
