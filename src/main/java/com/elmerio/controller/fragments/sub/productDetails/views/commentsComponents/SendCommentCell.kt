/*
 * A comment input row builds its whole UI in the binding initializer. That UI is a rounded
 * bordered background, a login link, an icon-font send button, a placeholder and the stored user's
 * avatar. Login and send clicks go to SendCommentClickListener with codes 0 and 1. The initializer
 * reads languageWords, so it must be assigned by the time the superclass constructor returns.
 * updateVisibility needs settings and refreshes the parts that depend on sign-in state.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.support.v4.media.DrawableStrings
import app.layout.LayoutSize
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import p2.ContextColors
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import app.comments.views.InjectableConstraintLayout
import app.comments.views.SendCommentClickListener
import app.databinding.CommentInputBinding
import device.DeviceUtils
import helpers.ActivityHelper
import app.preferences.Stores
import a0.ViewUtils

class SendCommentCell(context: Context, attrs: AttributeSet?) : InjectableConstraintLayout(context, attrs) {
    companion object {
        const val ZERO = 0
    }
    lateinit var settings: AppSetting
    lateinit var languageWords: LanguageWords

    internal var argOnSignClick: (() -> Unit)? = null

    internal var argOnClickSend: ((String?) -> Unit)? = null

    /**
     * Inflated with attachToRoot false and then added explicitly with addView.
     */
    val binding = CommentInputBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false).also {
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(2))
        addView(it.root)
        val pp = ContextColors.getColor(context, R.color.lighter_border)

        val d = DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPx(this, 8f).toFloat())
        if (pp != ZERO) d.setColor(ColorStateList.valueOf(pp))
        it.mainView.background = d
        // Signed-in users never see the login link; guests see it underlined.
        if(!DeviceUtils.isGuest()) ViewUtils.setHidden(it.btnLogin, true)
        it.btnLogin.apply {
            text = ActivityHelper.getWord(languageWords.blocks.comments, "login_to_be_updated")
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(SendCommentClickListener(this@SendCommentCell, 0))
        }

        it.sendButton.apply {
            typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL)
            // The send button shows a glyph from the bundled icon font instead of text.
            text = ActivityHelper.iconText(0xe901)
            setOnClickListener(SendCommentClickListener(this@SendCommentCell, 1))
        }
        it.commentEdit.hint = languageWords.blocks.comments.get("placeholder")

        // A missing user or an empty avatar leaves the default image in place.
        val avatar = Stores.instance.loadUser(context)?.avatar
        if (!avatar.isNullOrEmpty()) {
            ViewUtils.loadImage(it.avatarImg, avatar)
        }
    }

    fun updateVisibility(){
        // A null flag counts as enabled, and a null guest rule counts as allowed. For example,
        // with feedback enabled, canAddFeedback false and a guest user, the row is hidden.
        if(settings.isFeedbackEnabled != false){
            if(settings.guest?.canAddFeedback != false || !DeviceUtils.isGuest()){
                ViewUtils.setHidden(this, false)
            } else {
                ViewUtils.setHidden(this, true)
            }
        }else{
            ViewUtils.setHidden(this, true)

        }

        // Re-checked here because the user may have signed in after construction.
        if(!DeviceUtils.isGuest()) ViewUtils.setHidden(binding.btnLogin, true)

        val avatar = Stores.instance.loadUser(context)?.avatar
        if (!avatar.isNullOrEmpty()) {
            ViewUtils.loadImage(binding.avatarImg, avatar)
        }
    }
}
