/*
 * Feeds a RecyclerView of about-page entries held in one list, which setItems replaces as a whole.
 * getItemViewType sorts each entry into one of three cells, and onCreateViewHolder builds the
 * matching cell. onBindViewHolder then fills that cell and attaches a click listener that reports
 * the entry through onItemClick. The holders keep no state of their own; binding gets the cell
 * back from itemView.
 */
package app.about

import app.dispatch.logEvent2
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.elmerio.model.SettingAbout

class SettingAboutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal val items: ArrayList<SettingAbout> = ArrayList()
    /**
     * Called for taps on any cell type. When it is null, a tap does nothing beyond the analytics
     * logging in icon cells.
     */
    var onItemClick: ((SettingAbout) -> Unit)? = null

    fun setItems(list: ArrayList<SettingAbout>) {
        items.clear()
        items.addAll(list)
        // Every row is redrawn after a replacement, since no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Entries without a genId all hash the empty string, so they share one id.
        return (items[position].genId ?: "").hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            // Order matters: a tax or maroof entry goes to the image cell even if it also has an
            // icon. For example, type tax with an icon set returns 2, not 1.
            item.type == SettingAbout.ContactType.tax || item.type == SettingAbout.ContactType.maroof -> 2
            item.icon != null -> 1
            else -> 3
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val cell = SettingAboutIconCell(parent.context)
                IconCellHolder(cell)
            }
            2 -> {
                val cell = SettingAboutImageCell(parent.context)
                ImageCellHolder(cell)
            }
            else -> {
                val cell = ArrowItemCell(parent.context)
                ArrowCellHolder(cell)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            1 -> {
                (holder.itemView as SettingAboutIconCell).apply {
                    setData(item)
                    // The listener is set again on every bind and replaces the one from the cell's
                    // previous item, so a recycled view never reports a stale entry.
                    setOnClickListener {
                        when (item.type){
                           SettingAbout.ContactType.phone -> logEvent2("contact_phone")
                            SettingAbout.ContactType.facebook -> logEvent2("contact_facebook")
                            SettingAbout.ContactType.snapchat -> logEvent2("contact_snapchat")
                            SettingAbout.ContactType.twitter -> logEvent2("contact_twitter")
                            SettingAbout.ContactType.instagram -> logEvent2("contact_instagram")
                            SettingAbout.ContactType.youtube -> logEvent2("contact_youtube")
                            // Both phone and mobile log the same event name. Types not listed here
                            // are still passed to onItemClick, just without logging.
                            SettingAbout.ContactType.mobile -> logEvent2("contact_phone")
                            SettingAbout.ContactType.whatsapp -> logEvent2("contact_whatsapp")
                            SettingAbout.ContactType.email -> logEvent2("contact_email")
                            SettingAbout.ContactType.tiktok -> logEvent2("contact_tiktok")
                            else -> {}
                        }
                        onItemClick?.invoke(item)
                    }
                }
            }
            2 -> {
                (holder.itemView as SettingAboutImageCell).apply {
                    setData(item)
                    setOnClickListener {
                        // Image entries with a null or empty url ignore taps.
                        if (!item.url.isNullOrEmpty()) {
                            onItemClick?.invoke(item)
                        }
                    }
                }
            }
            3 -> {
                (holder.itemView as ArrowItemCell).apply {
                    setData(item)
                    setOnClickListener {
                        onItemClick?.invoke(item)
                    }
                }
            }
        }
    }

    class IconCellHolder(cell: SettingAboutIconCell) : RecyclerView.ViewHolder(cell)
    class ArrowCellHolder(cell: ArrowItemCell) : RecyclerView.ViewHolder(cell)
    class ImageCellHolder(cell: SettingAboutImageCell) : RecyclerView.ViewHolder(cell)
}
