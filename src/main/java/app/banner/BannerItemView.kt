/*
 * Builds one banner page as a frame holding a single BannerContentView; BannerAdapter creates
 * these and calls setData on each bind to replace the shown text.
 */
package app.banner

import android.content.Context
import android.widget.FrameLayout
import extensions.text
import layouts.createLayoutParams
import views.BannerContentView

class BannerItemView(context: Context) : FrameLayout(context) {

    private val textView = BannerContentView(context).apply {
        layoutParams = createLayoutParams(1, 1)
    }

    init {
        layoutParams = createLayoutParams(1, 1)
        addView(textView)
    }


    internal fun setData(t: String) {
        textView
            .text(t)

    }

}
