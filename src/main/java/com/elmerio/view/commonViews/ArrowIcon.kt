/*
 * Icon text view whose glyph depends on the default locale: Arabic gets glyph 60005, any other
 * language 60008, at text size 14.
 */
package com.elmerio.view.commonViews

import helpers.getIconText
import android.content.Context
import android.util.AttributeSet
import com.elmerio.widgets.ElmerioIcons
import java.util.Locale

class ArrowIcon  @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ElmerioIcons(context, attrs) {

    init {
        text = if(Locale.getDefault().language=="ar") getIconText(60005)
        else getIconText(60008)
        textSize = 14f
        setTextColor(-0x222223)
    }
}
