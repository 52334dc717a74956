/*
 * A scrollable TabLayout that listens to its own selections. It keeps a list of categories
 * parallel to its tabs, so a tab's position indexes the category it shows. setTabs rebuilds both
 * lists and puts a category built from mainItemName first.
 */
package categories

import android.content.Context
import com.elmerio.model.StoreCategory
import com.google.android.material.tabs.TabLayout

/**
 * The assistant bar's category tabs: the main item first, then each store category. A tap hands
 * the tab's category and position to [argOnTabSelected].
 */
class CategoriesBar(context: Context) : TabLayout(context), TabLayout.OnTabSelectedListener {
    var selectedColor = 0
    var unselectedColor = 0
    var argOnTabSelected: ((StoreCategory, Int) -> Unit)? = null
    /**
     * Always the same length and order as the tabs after setTabs, which onTabSelected relies on
     * for indexing.
     */
    private val categories = ArrayList<StoreCategory>()

    init {
        tabMode = MODE_SCROLLABLE
        addOnTabSelectedListener(this)
    }

    fun setTabs(items: ArrayList<StoreCategory>, mainItemName: String) {
        categories.clear()
        // Position 0 is always this main item, so store category i lands at tab i + 1.
        categories.add(StoreCategory(name = mainItemName))
        categories.addAll(items)
        removeAllTabs()
        categories.forEach { addTab(newTab().setText(it.name), false) }
        // The colours are read at this point, so set selectedColor and unselectedColor before
        // calling setTabs; changing them later needs another setTabs call.
        setTabTextColors(unselectedColor, selectedColor)
    }

    override fun onTabSelected(tab: Tab) {
        // Fires only on a new selection; reselecting the current tab is ignored below.
        argOnTabSelected?.invoke(categories[tab.position], tab.position)
    }

    override fun onTabUnselected(tab: Tab) {}

    override fun onTabReselected(tab: Tab) {}
}
