package app.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.notifications.RecyclerItemClickListener
import app.ui.restaurant.RestaurantSliderMenuView
import com.elmerio.model.RestaurantSliderMenu
import com.elmerio.model.SettingAbout

/**
 * The store's contact links (icon and name per row); a tap hands the link's URL to [onItemClick]
 * through [RecyclerItemClickListener] (type 1).
 */
class ContactAdapter : RecyclerView.Adapter<ContactAdapter.Holder>() {
    @JvmField val items = arrayListOf<SettingAbout>()
    @JvmField var onItemClick: ((String?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(RestaurantSliderMenuView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.view.setData(RestaurantSliderMenu(name = item.name, icon = item.icon?.let { String(Character.toChars(it)) }))
        holder.view.setOnClickListener(RecyclerItemClickListener(this, position, 1))
    }

    override fun getItemCount() = items.size

    class Holder(val view: RestaurantSliderMenuView) : RecyclerView.ViewHolder(view)
}
