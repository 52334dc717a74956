/*
 * Binds a caller-owned list of tags to TagCell views and reports each tapped tag through
 * onTagClick.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.cells.TagCell as TagItemView
import com.elmerio.model.components.Tag

class TagListAdapter(
    val tags: ArrayList<Tag>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //region class members

    var onTagClick: ((position: Tag) -> Unit)? = null
    //endregion

    override fun getItemId(position: Int) = (tags[position].id ?: position).hashCode().toLong()
    /**
     * The count reads the shared list directly, so whoever changes it must notify the adapter.
     */
    override fun getItemCount() = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(TagItemView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TagItemView
        view.setData(tags[position])
        view.setOnClickListener {
            // The tag is looked up when tapped, not when bound, so if the list has changed since
            // binding this returns whatever now sits at that index.
            onTagClick?.invoke(tags[position])
        }

    }


    class TagViewHolder(itemView: TagItemView) : RecyclerView.ViewHolder(itemView)

}
