/*
 * Shows the top of the main slider: an avatar, a name line and a white pill-shaped email view that
 * serves as the login or profile button. The init block inflates the data-bound layout and
 * attaches it. setData then fills the views for either a signed-in user or a guest, and a tap on
 * the email view is forwarded to argOnLoginOrProfileClick. languageWords must be assigned before
 * setData runs, since both of its branches read it.
 */
package com.elmerio.controller.activities.mainActivity.views

import extensions.defaultBackgroundColor
import extensions.dpToPx
import extensions.loadImage
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.layout.LayoutSize
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.User
import app.databinding.ProfileHeaderBaseBinding
import xe.BaseHeaderView

class MainSliderHeaderView(context: Context, attributeSet: AttributeSet?): BaseHeaderView(context, attributeSet) {

    /**
     * Invoked only for taps on emailView; while it is null, such a tap does nothing.
     */
    internal var argOnLoginOrProfileClick :(() -> Unit)? = null
    lateinit var languageWords : LanguageWords
    lateinit var binding :
            ProfileHeaderBaseBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater
        // Inflated without attaching to this view; the root is added exactly once by the addView
        // call below.
        binding  = DataBindingUtil.inflate(inflater, R.layout.view_main_slider_header, this , false)
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(2))
        addView(binding.root)
        binding.emailView.setOnClickListener(this::onSliderClick)

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(0, Color.WHITE)
            // GradientDrawable limits the radius to half the shorter side, so a 100dp radius gives
            // fully rounded ends; the stroke has zero width.
            cornerRadius = binding.emailView.dpToPx(100f).toFloat()
        }
        drawable.color = ColorStateList.valueOf(Color.WHITE)
        binding.emailView.background = drawable
        binding.contentLayout.setBackgroundColor(defaultBackgroundColor())
    }

    internal fun setData(user: User?){

        if (user?.avatar != null && user.avatar?.startsWith("https://") == true){
            binding.ivUserImage.loadImage(user.avatar)
        }else{
            binding.ivUserImage.loadImage(drawable = R.drawable.ic_guest)
        }

        // The signed-in branch shows "first last" and relabels the email view with the profile
        // title. The guest branch uses the login and welcome strings but leaves nameView's
        // visibility as it was.
        user?.let {
            binding.nameView.setVisibility(VISIBLE)
            binding.nameView.text=String.format("%s %s", user.firstName, user.lastName)
            binding.emailView.text = languageWords.common.titles["profile"]
        }?: run{
            binding.emailView.text = languageWords.blocks.header["login"]
            binding.nameView.text = languageWords.mobileApp.strings["welcome_visitor"]
        }

    }

    private fun onSliderClick(it: View?) {
        when (it?.id) {
            binding.emailView.id -> argOnLoginOrProfileClick?.invoke()
        }
    }

    companion object {
        const val INITIAL_VALUE=0
    }

}
