/*
 * A bordered delivery-option card. Init gives it the unselected look: a 1dp stroke in
 * lighter_border3 over the white color resource, plus a faint primary-colored circle behind the
 * check icon. updateSelection swaps between that look and a highlighted one, and setDeliveryText
 * fills the icon and name texts. Each selection change builds a new GradientDrawable rather than
 * changing the current one.
 */
package com.elmerio.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.DrawableStrings
import app.layout.LayoutSize
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.DeliveryOptionBinding as ViewDeliveryTypeBinding

import extensions.applyHighlightTextColor
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.getColorCompat
import extensions.iconColor
import extensions.primaryColor
import extensions.setGone

import extensions.resolveColor

import com.elmerio.filahah.R

import extensions.createShapeDrawable

class DeliveryTypeView @JvmOverloads constructor(
    context: Context ,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    lateinit var binding: ViewDeliveryTypeBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewDeliveryTypeBinding.inflate(inflater, this, false)
        layoutParams = LayoutParams(LayoutSize.of(1),  LayoutSize.of(2))

        addView(binding.root)

        // 1dp converted to pixels and passed as the second argument of createShapeDrawable, so the
        // border scales with screen density.
        val strokeColor = dpToPx(1f)
        val bgColor = getColorCompat( R.color.lighter_border3)
        val fillColor = getColorCompat( R.color.white)

        val radius = dpToPxFloat(8f)


        val gd = DrawableStrings.createShapeDrawable(GradientDrawable.RECTANGLE, strokeColor, bgColor, radius)
        // The fill overrides the drawable's color only when the resolved color is not fully
        // transparent.
        if (fillColor != Color.TRANSPARENT) {
            gd.setColor(ColorStateList.valueOf(fillColor))
        }
        background = gd

        binding.icCheck.background = createShapeDrawable(
            radius = dpToPxFloat(180f), bgColor = primaryColor())

        // Alpha 35 out of 255 is about 14% opacity, so the primary-colored circle is only a faint
        // tint behind the check mark.
        binding.icCheck.background.alpha = 35
    }

    /**
     * A true isRtl shows the check icon, highlights both texts, and uses primary color for both
     * stroke and fill with the stroke doubled to 2dp. A false isRtl hides the icon and restores
     * the init look with the icon and default text colors.
     */
    fun updateSelection(isRtl :Boolean){
        binding.icCheck.setGone(!isRtl)

        val gd =
            if (isRtl) {

                binding.tvDeliveryIcon.applyHighlightTextColor()
                binding.tvDeliveryName.applyHighlightTextColor()

            val strokeColor = dpToPx(2f)
            val bgColor = primaryColor()
            val fillColor = primaryColor()

            val radius = dpToPxFloat(8f)
                DrawableStrings.createShapeDrawable(GradientDrawable.RECTANGLE, strokeColor, bgColor, radius).apply {
                    if (fillColor != Color.TRANSPARENT) {
                        setColor(ColorStateList.valueOf(fillColor))
                    }
                }

            } else {

                binding.tvDeliveryIcon.setTextColor(iconColor())
                binding.tvDeliveryName.setTextColor(getColorCompat( R.color.default_text_color))


                val strokeColor = dpToPx(1f)
                val bgColor = getColorCompat( R.color.lighter_border3)
                val fillColor = getColorCompat( R.color.white)

                val radius = dpToPxFloat(8f)

                DrawableStrings.createShapeDrawable(GradientDrawable.RECTANGLE, strokeColor, bgColor, radius).apply {
                    if (fillColor != Color.TRANSPARENT) {
                        setColor(ColorStateList.valueOf(fillColor))
                    }
                }
            }

        background = gd
    }

    /**
     * A null deliveryIcon leaves the icon text empty.
     */
    fun setDeliveryText(deliveryIcon : String? , deliveryTitle : String) {

        binding.tvDeliveryIcon.text = deliveryIcon
        binding.tvDeliveryName.text = deliveryTitle
    }

}
