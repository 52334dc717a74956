/*
 * Holds a context and a mutable list of MenuItem2 entries as a MenuItemSource.
 */
package app.menu

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem as MenuItem2
import menu.MenuItemSource

class MenuData(val context: Context) : MenuItemSource
{
    val items = ArrayList<MenuItem2>()
}
