/*
 * Builds a fixed list row by inflating its layout into itself. It sets its own layout params from
 * LayoutSize and fills the arrow icon's text from getString. A parent that adds it with other
 * params replaces these.
 */
package view.language

import android.content.Context
import app.layout.LayoutSize
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.view.commonViews.ArrowIcon
import helpers.getString

class SchemaItemView(context: Context) : RelativeLayout(context) {
    init {
        View.inflate(context, R.layout.cell_landuage, this)
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(2))

        findViewById<ArrowIcon>(R.id.tv_arrow_icon).text = getString(60002)
    }
}
