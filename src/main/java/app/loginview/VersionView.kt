/*
 * Centered version label: a LinearLayout holding one TextView whose text reads "Demo Store Version
 * 3.2.1".
 */
package app.loginview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import extensions.applyFont
import extensions.dpToPx
import layout.LayoutParamsFactory

public class VersionView(context: Context) : LinearLayout(context) {

    init {
        val versionView = TextView(context).apply {
            textSize = 16F
            gravity = Gravity.CENTER
            // LTR direction keeps the label's word order fixed in right-to-left locales.
            textDirection = View.TEXT_DIRECTION_LTR
            applyFont(0)
            // The hex literal exceeds Int range, so Kotlin types it as Long and toInt() is needed.
            setTextColor(0xFF989898.toInt())
            text =
                String.format("%s Version %s", "Demo Store", "3.2.1")
            layoutParams = LayoutParamsFactory.linearParams(1, 2, 0, 0.0F, 28)
        }
        addView(versionView)
        gravity = Gravity.CENTER
        layoutParams = LayoutParamsFactory.linearParams(1, 0, dpToPx(50F), 0.0F, 22)
    }
}
