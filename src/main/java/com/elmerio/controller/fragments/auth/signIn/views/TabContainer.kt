/*
 * Builds a row of up to two text tabs, email and mobile, and decides which of them to add from
 * appSetting.auth during init. Tapping a tab only reports its SwitchType through argOnSwitchType.
 * Restyling is left to callers of setSelectedTab, which gives one tab the white rounded background
 * and dark text and turns the other gray.
 */
package com.elmerio.controller.fragments.auth.signIn.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import helpers.ActivityHelper
import layout.LayoutParamsFactory
import app.ui.tabs.TabContainerBase
import a0.ViewUtils

/**
 * The row holds the email and mobile tabs, and which of them are added depends on appSetting.auth.
 * Both languageWords and appSetting are lateinit, so they must be assigned before this view is
 * constructed, because the tab initializers and init read them and would throw otherwise.
 */
class TabContainer(context: Context, attributeSet: AttributeSet) : TabContainerBase(context, attributeSet) {
    companion object {
        const val DEFAULT_TAB = 0
    }

    enum class SwitchType {
        Email,
        Mobile
    }

    /**
     * Receives Email or Mobile from the click listeners set in init; while it is null, taps do
     * nothing.
     */
    internal var argOnSwitchType: ((SwitchType) -> Unit)? = null
    lateinit var languageWords: LanguageWords
    lateinit var appSetting: AppSetting

    // Email
    val emailTab = TextView(context).apply {
        // Styled like the selected look that setSelectedTab applies, so email starts out looking
        // selected.
        text = ActivityHelper.of(languageWords.common.elements, "email")
        gravity = Gravity.CENTER
        includeFontPadding = false
        setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
        textSize = 14F
        ViewUtils.setFontStyle(this, 1)
        val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPxF(this, 8F))
        drawable.setColor(ColorStateList.valueOf(Color.WHITE))
        background = drawable
        val params = LayoutParamsFactory.createLinearParams(0, 1, 0, 0.5F, 5)
        val margin = ViewUtils.dpToPx(this, 3F)
        params.setMargins(margin, margin, margin, margin)
        layoutParams = params
    }

    // Mobile
    val mobileTab = TextView(context).apply {
        // Starts in the unselected look, with gray text and no background, which matches what
        // setSelectedTab gives the other tab.
        text = ActivityHelper.of(languageWords.common.elements, "mobile")
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.gray_A1))
        textSize = 14F
        includeFontPadding = false
        ViewUtils.setFontStyle(this, 1)
        val params = LayoutParamsFactory.createLinearParams(0, 1, 0, 0.5F, 5)
        val margin = ViewUtils.dpToPx(this, 3F)
        params.setMargins(margin, margin, margin, margin)
        layoutParams = params
    }

    /**
     * Restyles both arguments on every call, so passing the same view twice leaves it gray with no
     * background.
     */
    fun setSelectedTab(
        selectedTab: TextView,
        unselectedTab: TextView
    ) {
        val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPxF(this, 8F))
        drawable.setColor(ColorStateList.valueOf(Color.WHITE))
        selectedTab.background = drawable
        selectedTab.setTextColor(ContextCompat.getColor(context, R.color.default_text_color))

        unselectedTab.setTextColor(ContextCompat.getColor(context, R.color.gray_A1))
        unselectedTab.background = null
    }

    init {
        gravity = Gravity.CENTER

        // Email tab visibility from app settings
        if (appSetting.auth?.mobileAllowed != false) {
            // When mobileAllowed is true or unset, email is added only if emailAllowed is exactly
            // true; when mobileAllowed is false, email is added without checking emailAllowed.
            appSetting.auth?.emailAllowed?.let {
                if (it) addView(emailTab)
            }
        } else addView(emailTab)

        // Mobile tab visibility from app settings
        appSetting.auth?.mobileAllowed?.let {
            // Mobile is added only when mobileAllowed is exactly true. Traces: auth null adds
            // neither tab, mobileAllowed=false adds only email, and mobileAllowed=true with
            // emailAllowed=false adds only mobile.
            if (it) addView(mobileTab)
        }

        // The listeners only report the choice and do not call setSelectedTab.
        emailTab.setOnClickListener {
            argOnSwitchType?.invoke(SwitchType.Email)
        }

        mobileTab.setOnClickListener {
            argOnSwitchType?.invoke(SwitchType.Mobile)
        }


        // Init Layout Params
        layoutParams = LayoutParamsFactory.createLinearParams(1, 2, 0, 0.0F, 28)
    }

}
