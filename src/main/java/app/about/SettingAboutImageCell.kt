/*
 * Row that shows an entry's name next to a fixed logo, which setData picks for maroof and tax
 * types. The views are looked up by id in the inflated layout on each bind.
 */
package app.about

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.model.SettingAbout
import com.elmerio.widgets.ElmerioTextView
import extensions.loadImage

class SettingAboutImageCell(context: Context) : RelativeLayout(context, null) {

    init {
        inflate(context, R.layout.cell_item_image, this)
        this.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    internal fun setData(item: SettingAbout) {
        findViewById<ElmerioTextView>(R.id.tv_name).text = item.name
        when (item.type) {
            SettingAbout.ContactType.maroof -> findViewById<ImageView>(R.id.iv_item_type).loadImage(null, R.drawable.maroof_logo)
            // Other types leave the image unchanged, though the adapter only sends maroof and tax
            // entries to this cell.
            SettingAbout.ContactType.tax -> findViewById<ImageView>(R.id.iv_item_type).loadImage(null, R.drawable.vat_logo)
            else -> {}
        }
    }
}
