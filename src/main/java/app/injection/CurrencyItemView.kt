/*
 * Builds one currency row: a flag image, a name label and an arrow icon placed side by side in a
 * white RelativeLayout 50dp tall. OptionAdapter creates one of these per row, sets nameView and
 * flagView, and toggles arrowView. The three views are public for that reason, while their ids and
 * layout rules are fixed here.
 */
package app.injection

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.progress.ProgressWrapper
import com.elmerio.filahah.R
import com.elmerio.view.commonViews.ArrowIcon
import helpers.ActivityHelper
import a0.ViewUtils

class CurrencyItemView(context: Context) : ProgressWrapper<RelativeLayout>(context, RelativeLayout(context)) {
    val flagView = ImageView(context).apply {
        // The fixed ids from the companion let RelativeLayout rules refer to this view; nameView's
        // END_OF rule points at it.
        id = flagViewId
        // This image stays in place until a caller replaces it; OptionAdapter keeps it when a
        // currency's code is null.
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sar))
    }
    val nameView = TextView(context).apply {
        id = nameViewId
        ViewUtils.setSingleTypeface(this, 0)
        includeFontPadding = false
        setTextColor(0xFF333333.toInt())
        textSize = 15f
        gravity = Gravity.START or Gravity.CENTER
    }
    val arrowView = ArrowIcon(context, null).apply {
        id = arrowIconViewId
        gravity = Gravity.CENTER
        text = ActivityHelper.getIconGlyph(60002)
    }

    init {
        subContainer!!.addView(flagView)
        subContainer!!.addView(nameView)
        subContainer!!.addView(arrowView)
        // Height is pinned to 18dp while width wraps, so every flag gets the same height and sits
        // vertically centred at the start edge.
        val flagHeight = ViewUtils.dpToPx(this, 18f)
        val flagParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, flagHeight)
        flagParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        flagParams.addRule(RelativeLayout.CENTER_VERTICAL)
        flagView.layoutParams = flagParams
        val nameParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        nameParams.addRule(RelativeLayout.END_OF, flagView.id)
        nameView.layoutParams = nameParams
        val arrowParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        // The 20dp start margin keeps a gap between the arrow and the views to its left.
        arrowParams.setMargins(ViewUtils.dpToPx(this, 20f), 0, 0, 0)
        arrowView.layoutParams = arrowParams
        addView(subContainer)
        setBackgroundColor(Color.WHITE)
        val height = ViewUtils.dpToPx(this, 50f)
        layoutParams = FrameLayout.LayoutParams(app.layout.LayoutSize.of(1), height, 0)
    }

    private companion object {
        const val flagViewId = 1
        const val nameViewId = 2
        const val arrowIconViewId = 3
    }
}
