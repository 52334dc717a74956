/*
 * Reads the list passed to its constructor directly rather than a copy. A caller changing that
 * list must notify the adapter itself, because nothing here calls a notify method.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.ui.AttachmentItemView
import com.elmerio.model.components.order.ProductItem

/**
 * The attachments of an ordered product: one [AttachmentItemView] a file, over the caller's list.
 */
class FilesAdapter(private val files: ArrayList<ProductItem.Files>) : RecyclerView.Adapter<FilesAdapter.FileHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FileHolder(AttachmentItemView(parent.context))

    override fun onBindViewHolder(holder: FileHolder, position: Int) = holder.view.setData(files[position])

    override fun getItemCount() = files.size

    class FileHolder(val view: AttachmentItemView) : RecyclerView.ViewHolder(view)
}
