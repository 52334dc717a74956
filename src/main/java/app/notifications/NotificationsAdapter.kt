/*
 * RecyclerView adapter over its own items list, with each row a NotificationCellView. setItems,
 * addItems and clear change the list and then redraw every row with notifyDataSetChanged.
 */
package app.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.Notification

class NotificationsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NotificationViewHolder(itemView: NotificationCellView) : RecyclerView.ViewHolder(itemView)

    val items = arrayListOf<Notification>()
    var onItemClickListener: ((Notification) -> Unit)? = null

    /** Replaces the list (the cached page shown before the first fetch). */
    fun setItems(list: ArrayList<Notification>) {
        items.clear()
        addItems(list)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Appends a fetched page. */
    fun addItems(list: ArrayList<Notification>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NotificationViewHolder(NotificationCellView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as NotificationCellView).apply {
            this.setData(items[position])
            // The item is looked up by the bound position at tap time. Every list change here
            // rebinds all rows, so the position matches the list. With no onItemClickListener set,
            // a tap does nothing.
            this.setOnClickListener {
                onItemClickListener?.invoke(items[position])
            }
        }
    }

    /**
     * Notifications without an id all map to 0, and distinct ids can share a hash.
     */
    override fun getItemId(position: Int): Long =
        items[position].id?.hashCode()?.toLong() ?: 0
}
