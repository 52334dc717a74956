/*
 * Shows a tag's name in a cell. init inflates cell_tag into this layout and gives its main_view a
 * shape-drawable background tinted with a fixed color. setData writes item.name into tv_text and
 * can be called again on a reused cell.
 */
package app.ui.cells

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.model.components.Tag
import com.elmerio.widgets.ElmerioTextView

class TagCell(context: Context) : ConstraintLayout(context) {

    init {
        inflate(context, R.layout.cell_tag, this)
        findViewById<LinearLayout>(R.id.main_view).background =
            android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, Color.WHITE, 120f)
                .also { shape -> shape.setColor(ColorStateList.valueOf(0xFFF8F8F8.toInt())) }
    }

    internal fun setData(item: Tag) {
        // The view is looked up on every call rather than cached.
        findViewById<ElmerioTextView>(R.id.tv_text).text = item.name
    }

}
