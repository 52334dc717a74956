/*
 * Builds a vertical block inside a progress wrapper: a gray title sits above a horizontal strip of
 * images, and setData fills both from a ProductOption. setData resets the title and adds a red
 * asterisk when the option is required. It also hands the view's current upload and remove
 * callbacks to the adapter and passes it the image URLs. Because the callbacks are copied only
 * inside setData, assign them before calling it.
 */
package app.productoption

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption
import decoration.SpacingItemDecoration
import app.image.ImageAdapter
import layout.LayoutParamsFactory
import app.ui.progress.ProgressWrapper
import text.TextHelpers.appendColoredText
import a0.ViewUtils

class ImageUploadView(context: Context) : ProgressWrapper<LinearLayout>(context, LinearLayout(context)) {

    val titleView = TextView(context).apply {
        ViewUtils.setTextStyle(this, 1)
        setTextColor(Color.GRAY)
    }

    val imageAdapter = ImageAdapter()

    init {
        RecyclerView(context).apply {
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views cached.
            setItemViewCacheSize(10 * 2)
            adapter = imageAdapter
            // 8dp converted to pixels is used on all four sides of every item.
            val spacing = ViewUtils.dpToPx(this, 8f)
            addItemDecoration(
                SpacingItemDecoration(intArrayOf(spacing, spacing, spacing, spacing))
            )
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            val params = LayoutParamsFactory.marginParams(1, 2)
            params.setMargins(0, ViewUtils.dpToPx(this, 8f), 0, 0)
            layoutParams = params
        }.also {
            // The title is added before the strip, so it appears above it.
            subContainer!!.orientation = LinearLayout.VERTICAL
            subContainer.addView(titleView)
            subContainer.addView(it)
        }
        layoutParams = LayoutParamsFactory.linearParams(1, 2)
        addView(subContainer)
    }

    internal var onUploadImageClick: (() -> Unit)? = null
    internal var onRemoveImageClick: (() -> Unit)? = null


    internal fun setData(item: ProductOption) {
        // Assigning text first replaces any earlier asterisk, so repeated setData calls don't
        // stack them.
        titleView.text = item.name
        // A null required flag counts as not required.
        if (item.required == true) {
            titleView.appendColoredText(" *", Color.RED)
        }
        imageAdapter.onUploadImageClick = onUploadImageClick
        imageAdapter.onRemoveImageClick = onRemoveImageClick
        imageAdapter.setImages(item.imagesUrl)
    }

}
