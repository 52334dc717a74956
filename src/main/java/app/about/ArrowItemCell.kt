/*
 * Builds a white list row in code: a text label on the start side and an ArrowIcon on the end
 * side, placed by RelativeLayout rules that refer to each other's generated ids. The adapter
 * creates it for entries with no icon and no image type. setData only replaces the label text, so
 * one cell can be rebound to any such entry.
 */
package app.about

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmerio.model.SettingAbout
import com.elmerio.view.commonViews.ArrowIcon
import extensions.applyTextStyle
import extensions.dpToPx

class ArrowItemCell(context: Context) : RelativeLayout(context) {
    private val label: TextView = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(0xFF333333.toInt())
            textSize = 16f
            gravity = Gravity.CENTER
            // The label is as tall as the row and has CENTER gravity, so its text is centred
            // vertically, while this alignment keeps the text at the start edge.
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            applyTextStyle(Typeface.NORMAL)
        }

        private val icon: ArrowIcon = ArrowIcon(context, null).apply {
            // The label's START_OF rule refers to this id, so it must exist before the layout
            // rules in init are built.
            id = View.generateViewId()
            gravity = Gravity.CENTER
        }

        init {

            addView(label)
            addView(icon)

            setBackgroundColor(Color.WHITE)

            label.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START)
                // Ending the label before the icon keeps long names from running under the arrow.
                addRule(RelativeLayout.START_OF, icon.id)
                setMargins(
                    this@ArrowItemCell.dpToPx(15f),
                    0,
                    this@ArrowItemCell.dpToPx(15f),
                    0
                )

            }
            icon.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.CENTER_VERTICAL)
                setMargins(
                    this@ArrowItemCell.dpToPx(20f),
                    0,
                    this@ArrowItemCell.dpToPx(16f),
                    0
                )
            }
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Keeps the row at least 50dp tall even when the label text is short.
            minimumHeight = this.dpToPx(50f)
        }

        internal fun setData(item: SettingAbout) {
            label.text = item.name
        }

}
