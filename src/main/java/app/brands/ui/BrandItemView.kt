/*
 * Builds one brand row by inflating the list cell layout into itself, then fills the logo image
 * and name text from a Brand.
 */
package app.brands.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.loadImage
import com.elmerio.filahah.R
import com.elmerio.model.components.Brand
import com.elmerio.widgets.ElmerioTextView

class BrandItemView(context: Context) : ConstraintLayout(context) {

    init {
        inflate(context, R.layout.cell_brand_as_list, this)
        // Replaces whatever layout params the inflated root had; the third argument is the frame
        // gravity.
        layoutParams = FrameLayout.LayoutParams(
            app.layout.LayoutSize.of(1),
            app.layout.LayoutSize.of(2),
            0
        )
    }

    internal fun setData(brand: Brand) {
        // Null fields clear the previous content, so a recycled view shows no old logo or name.
        findViewById<ImageView>(R.id.iv_brand).loadImage(brand.logo)
        findViewById<ElmerioTextView>(R.id.tv_brand_name).text = brand.name ?: ""
    }
}
