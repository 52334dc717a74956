/*
 * Builds a centered login button during construction and adds it to this LoginViewBase. The init
 * block takes the label from languageWords.blocks.header["login"], gives the button a rounded,
 * theme-colored background and padding, then sets this view's own layout params before adding the
 * button.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView

import extensions.applyButtonTextStyle
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.themeColor
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView
import layout.LayoutParamsFactory.frameLayoutParams
import app.loginview.LoginViewBase

class LoginView(
    context: Context,
    attrs: AttributeSet?
): LoginViewBase(context, attrs) {

    /**
     * The init block reads this, so it must already hold a value when construction reaches that
     * block; otherwise the read throws UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords


    init {

        val btn = ElmerioTextView(context, null).apply {

            text = languageWords.blocks.header["login"]
            applyButtonTextStyle()
            includeFontPadding = false

            val radius = dpToPxFloat(8f)

            val color = themeColor()

            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setStroke(0, Color.WHITE)
                cornerRadius = radius
                // A themeColor() result of 0 counts as no color and leaves the background without
                // a fill. Any other value becomes the fill through a single-state ColorStateList.
                if (color != 0) setColor(ColorStateList.valueOf(color))
            }

            gravity = Gravity.CENTER

            val hPadding = dpToPx(32f)
            val vPadding = dpToPx(8f)
            setPadding(hPadding, vPadding, hPadding, vPadding)

            layoutParams = frameLayoutParams(2, 2, gravity = Gravity.CENTER)
        }

        this.layoutParams = frameLayoutParams(1, 2, gravity = Gravity.CENTER)

        addView(btn)

    }
}
