/*
 * Recolors tab labels as a TabLayout selection changes, for tabs whose custom view is a TextView;
 * other tabs are ignored.
 */
package app.loyalty

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.elmerio.filahah.R
import extensions.activeTextColor
import extensions.resolveColor

internal class TabTextColorListener(private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val textView: TextView? = tab?.customView as? TextView

        textView?.setTextColor(activeTextColor)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView: TextView? = tab?.customView as? TextView

        // Unselected and reselected tabs both get the default color resolved through the layout,
        // while only a fresh selection gets the active color.
        textView?.setTextColor(tabLayout.resolveColor(R.color.default_text_color))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.setTextColor(tabLayout.resolveColor(R.color.default_text_color))
    }
}
