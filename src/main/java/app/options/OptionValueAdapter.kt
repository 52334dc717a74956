/*
 * Binds each ProductOption.OptionValue to an OptionValueView and tracks which one is selected. A
 * click first reports (clicked, previous selection) to onItemClick. The adapter then moves the
 * isSelected flag, updates selected and refreshes all rows. The values list is shared with its
 * owner, who fills it and notifies changes.
 */
package app.options

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption

class OptionValueAdapter(val values: ArrayList<ProductOption.OptionValue>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val optionView = holder.itemView as OptionValueView
        val optionValue = values[position]
        if (optionValue.isSelected)
        {
            // An id of null marks the empty placeholder, so the first bound value flagged as
            // selected replaces it.
            if (selected.id == null)
            {
                selected = optionValue
            }
        }

        optionView.setData(optionValue)
        optionView.setOnClickListener()
        {
            // Called before the swap, so the callback's second argument is still the previous
            // selection.
            onItemClick?.invoke(optionValue, selected)
            // Compares with OptionValue equality; clicking the current selection changes nothing
            // here.
            if (optionValue != selected)
            {
                optionValue.isSelected = true
                selected.isSelected = false
                selected = optionValue
                try
                {
                    notifyDataSetChanged()
                } catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return OptionViewHolder(OptionValueView(parent.context))
    }

    override fun getItemCount(): Int = values.size

    /**
     * Values with a null id all map to 0, and distinct ids with equal hash codes share an id.
     */
    override fun getItemId(position: Int): Long = values[position].id?.hashCode()?.toLong() ?: 0

    var selected: ProductOption.OptionValue = ProductOption.OptionValue()
    var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    inner class OptionViewHolder(view: OptionValueView) : RecyclerView.ViewHolder(view)
}
