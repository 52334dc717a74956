/*
 * Shows restaurant menu entries as slider views; a tap leaves exactly one entry marked selected,
 * redraws every row and then notifies onClick.
 */
package menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.restaurant.RestaurantSliderMenuView
import com.elmerio.model.RestaurantSliderMenu

/**
 * Rows of the restaurant menu slider: a tap marks that entry as the only selected one and hands
 * it to [onClick].
 */
class MenuSliderAdapter : RecyclerView.Adapter<MenuSliderAdapter.Holder>() {
    private val items = arrayListOf<RestaurantSliderMenu>()
    var onClick: ((RestaurantSliderMenu) -> Unit)? = null

    /**
     * Copies the given entries, so later changes to the caller's list do not show until the next
     * call.
     */
    fun updateList(list: List<RestaurantSliderMenu>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(RestaurantSliderMenuView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.view.setData(item)
        holder.view.setOnClickListener {
            // Compares by identity, so only the tapped instance is selected even when another
            // entry holds equal data.
            items.forEach { it.isSelect = it === item }
            notifyDataSetChanged()
            onClick?.invoke(item)
        }
    }

    override fun getItemCount() = items.size

    class Holder(val view: RestaurantSliderMenuView) : RecyclerView.ViewHolder(view)
}
