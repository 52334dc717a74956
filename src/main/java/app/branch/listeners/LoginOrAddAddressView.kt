/*
 * A rounded white card with a dashed theme-colored border and a theme-colored title, all built at
 * construction from an inflated IconTextBaseBinding. Its text comes from the layout or from
 * callers that use binding directly.
 */
package app.branch.listeners

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import app.databinding.IconTextBaseBinding
import extensions.colorOf
import extensions.dpToPxFloat
import extensions.themeColor
import hiltview.BaseSectionView
class LoginOrAddAddressView(context: Context): BaseSectionView(context, 13) {
    val binding: IconTextBaseBinding = IconTextBaseBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false).apply {
        this@LoginOrAddAddressView.layoutParams = FrameLayout.LayoutParams(app.layout.LayoutSize.of(1), app.layout.LayoutSize.of(2), 0)
        this@LoginOrAddAddressView.addView(root)
        val backgroundColor = this@LoginOrAddAddressView.colorOf(R.color.white)
        // Starts with a zero-width stroke; the visible border is added below.
        val shape = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, this@LoginOrAddAddressView.dpToPxFloat(8f))
        if (backgroundColor != 0)
            shape.setColor(ColorStateList.valueOf(backgroundColor))
        this@LoginOrAddAddressView.background = shape
        // Dashed border in the theme color
        val dashedShape = this@LoginOrAddAddressView.background as GradientDrawable
        dashedShape.setStroke(3, themeColor(), 15f, 10f)
        this@LoginOrAddAddressView.background = dashedShape
        title.setTextColor(themeColor())
    }

    lateinit var languageWords: LanguageWords


}
