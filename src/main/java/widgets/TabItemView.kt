/*
 * A tab label that shows black centred text until selected turns it white on a rounded background
 * in the primary colour.
 */
package widgets

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.elmerio.widgets.ElmerioTextView
import drawables.create
import extensions.dpToPx
import extensions.getPrimaryColor

/** One tab of TabView: a centred label that [selected] fills with the app colour. */
class TabItemView(context: Context) : ElmerioTextView(context, null) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
    }

    fun selected() {
        setTextColor(Color.WHITE)
        // The 8 dp radius is converted to pixels for the screen density before it becomes the
        // corner radius.
        background = create(cornerRadius = dpToPx(8f).toFloat(), solidColor = getPrimaryColor())
    }
}
