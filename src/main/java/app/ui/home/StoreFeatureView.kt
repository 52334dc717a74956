/*
 * Builds a store feature card whose inflated layout depends on the feature design. init inflates
 * the chosen layout into this view and then looks up the main view, title, body and icon by id. It
 * gives the main view a rounded white background, colours the title and sets the layout params.
 * setItem then fills the icon, title and body from a StoreFeatures value.
 */
package app.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.support.v4.media.DrawableStrings
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.model.components.Settings
import com.elmerio.widgets.ElmerioIcons
import a0.ViewUtils
import helpers.ActivityHelper
import layout.LayoutParamsFactory

class StoreFeatureView(context: Context,design: Settings.StoreFeatureDesign?) : ConstraintLayout(context) {
    internal lateinit var mainView: ConstraintLayout
    internal lateinit var tvTitle: TextView
    internal lateinit var tvBody: TextView
    internal lateinit var tvIcon: ElmerioIcons
    internal fun setItem(features: Settings.StoreFeatures?) {
        // A null features value leaves the card's current text unchanged.
        if (features != null) {
            // The icon key is converted to display text by ActivityHelper; a null icon sets the
            // text to null.
            tvIcon.text = features.icon?.let { ActivityHelper.getIconText(it) }
            tvTitle.text = features.mainTitle
            tvBody.text = features.subTitle
        }
    }

    init {
        // width code 1 and height code 2 are resolved by the layout params helper
        var mLayoutParams=LayoutParamsFactory.constraintLayoutParams(widthType = 1, heightType = 2)
        when (design) {
            // The short design replaces the defaults with a fixed width of screen width / 3.25,
            // e.g. 1080 / 3.25 = 332 px, and keeps height code 2.
            Settings.StoreFeatureDesign.short_ -> {
                val sreenWidth = Resources.getSystem().displayMetrics.heightPixels to Resources.getSystem().displayMetrics.widthPixels;
               var disManWidth= (sreenWidth.second/3.25).toInt()
                mLayoutParams=LayoutParamsFactory.constraintLayoutParams(heightType = 2, width = disManWidth)
                inflate(context, R.layout.cell_store_feature_title, this)
            }
            Settings.StoreFeatureDesign.horizontal -> {
                inflate(context, R.layout.cell_store_feature_center, this)
            }
            Settings.StoreFeatureDesign.detail -> {
                inflate(context, R.layout.cell_store_feature, this)
            }
            else -> {}
        }
    // The lookups expect the inflated layout to define main_view, tv_title, tv_body and tv_icon.
    mainView=findViewById(R.id.main_view)
         tvTitle=findViewById(R.id.tv_title)
       tvBody =findViewById(R.id.tv_body)
      tvIcon  =findViewById(R.id.tv_icon)
        // The background is white with an 8 dp corner radius converted to pixels.
        val backgroundClr = DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPx(this, 8f).toFloat()).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }
       mainView.background=backgroundClr
        tvTitle.setTextColor(ViewUtils.getTitleTextColor())
        // The params chosen above are applied last, after the children are bound.
        this.layoutParams=mLayoutParams
    }
}
