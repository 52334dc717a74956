/*
 * Adapter whose owner fills items and sets onItemClick; each row is a SettingAboutIconCell filled
 * from one SettingAbout.
 */
package app.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.about.SettingAboutIconCell
import app.notifications.RecyclerItemClickListener
import com.elmerio.model.SettingAbout

/**
 * The store's contact links, one icon cell each (the cell the settings screen uses for them); a
 * tap hands the link's URL to [onItemClick] through [RecyclerItemClickListener] (type 1).
 */
class ContactAdapter : RecyclerView.Adapter<ContactAdapter.Holder>() {
    @JvmField val items = arrayListOf<SettingAbout>()
    @JvmField var onItemClick: ((String?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(SettingAboutIconCell(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.cell.setData(items[position])
        // The listener carries this adapter, the bound position and type 1. A new one is made on
        // each bind, so the position stays current after recycling.
        holder.cell.setOnClickListener(RecyclerItemClickListener(this, position, 1))
    }

    override fun getItemCount() = items.size

    class Holder(val cell: SettingAboutIconCell) : RecyclerView.ViewHolder(cell)
}
