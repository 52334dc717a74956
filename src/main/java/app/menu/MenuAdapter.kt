/*
 * Supplies RecyclerView rows for a list of MenuItem2 entries. onCreateViewHolder inflates
 * ayp_menu_item into a MenuViewHolder that keeps the row root and its text label. getItemCount
 * takes the row count from menuItems, and onBindViewHolder resets each reused row.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.filahah.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem as MenuItem2

class MenuAdapter(
    context: Context,
    private val menuItems: List<MenuItem2>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast holds because onCreateViewHolder only creates MenuViewHolder. Binding clears any
     * click listener and text the recycled row still carries and reads nothing from menuItems.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuViewHolder).apply {
            root.setOnClickListener(null)
            label.text = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's params resolve against it.
        val view = inflater.inflate(R.layout.ayp_menu_item, parent, false)
        return MenuViewHolder(view)
    }

    override fun getItemCount() = menuItems.size

    inner class MenuViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val label: TextView = root.findViewById(R.id.text)
    }
}
