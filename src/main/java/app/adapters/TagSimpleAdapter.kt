/*
 * Binds a list of tags to TagCell views and reports taps through onTagClick, which callbackTags
 * reads and writes by Kotlin property delegation, so setting either name sets the same handler.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.cells.TagCell as TagItemView
import com.elmerio.model.components.Tag

class TagSimpleAdapter(
    val tags: ArrayList<Tag>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //region class members

    var onTagClick: ((position: Tag) -> Unit)? = null
    /** The tag click handler under the name the product page sets. */
    var callbackTags by this::onTagClick
    //endregion

    override fun getItemId(position: Int) = tags[position].id?.hashCode()?.toLong() ?: 0L
    override fun getItemCount() = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagSimpleViewHolder(TagItemView(parent.context))
    }

    /**
     * Binding only sets the tag data and click listener; the shared list must be left unchanged
     * between a notify and the binds that follow it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TagItemView
        view.setData(tags[position])
            view.setOnClickListener {
                // The tag is read from the list at tap time, so a list changed after binding can
                // report a different tag than the one shown.
                onTagClick?.invoke(tags[position])
            }


    }


    class TagSimpleViewHolder(itemView: TagItemView) : RecyclerView.ViewHolder(itemView)

}
