/*
 * Lays out an SMS resend button and a voice-call resend button side by side and centred, each with
 * 10dp margins on both sides. Their labels come from languageWords lookups through word.
 * setResendEnabled switches both buttons together between two looks: enabled, drawn in the active
 * colour, and disabled, drawn in the lighter_border3 colour. The border and the text always get
 * the same colour.
 */
package com.elmerio.controller.fragments.auth.verificationCode.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import containers.BaseLinearContainer
import extensions.dpToPxInt
import extensions.getActiveColor
import extensions.getColor
import helpers.word
import layout.LayoutParamsFactory.linearParams as create

@SuppressLint("ViewConstructor")
class ResendContainer (context: Context,attrs: AttributeSet?):
    BaseLinearContainer(context,  attrs) {

    /**
     * Both buttons receive the container's own attrs.
     */
    internal val tvSMSResend: ResendBtn = ResendBtn(context, attrs).apply {
        bindContent(word(languageWords.blocks.header, "sms"), 60644)
        layoutParams = create(2, 1).apply {
            dpToPxInt(10f).also { setMargins(it, 0, it, 0) }
        }
    }

    internal val tvVoiceResend : ResendBtn = ResendBtn(context, attrs).apply {
        bindContent(word(languageWords.mobileApp.strings, "voice_call"), 60992)
        layoutParams = create(2, 1).apply {
            dpToPxInt(10f).also { setMargins(it, 0, it, 0) }
        }
    }

    lateinit var languageWords: LanguageWords

    init {
        gravity = Gravity.CENTER
        addView(tvSMSResend)
        addView(tvVoiceResend)
    }

    /**
     * Each branch sets isEnabled before recolouring, so the two buttons always end in the same
     * state and look. The colours are reapplied on every call, not only when the state changes.
     */
    fun setResendEnabled(isEnabled: Boolean){
        if (isEnabled) {
           with(tvSMSResend){
                this.isEnabled = true
                applyColors(getActiveColor() , getActiveColor())
            }

            with(tvVoiceResend){
                this.isEnabled = true
                applyColors(getActiveColor() , getActiveColor())
            }

        }else{
            with(tvSMSResend){
                this.isEnabled = false
                applyColors(getColor(R.color.lighter_border3) , getColor(R.color.lighter_border3))
            }

            with(tvVoiceResend){
                this.isEnabled = false
                applyColors(getColor(R.color.lighter_border3) , getColor(R.color.lighter_border3))
            }
        }
    }

}
