/*
 * Shows one product option as a vertical block: a gray title, then a horizontal RecyclerView of
 * its values. setData copies the option's values into the same ArrayList the OptionValueAdapter
 * reads, so the adapter must be notified after each refill. setData also picks the starting
 * selection and installs a click handler that moves the isSelected flag, refreshes the row and
 * forwards the change to onItemClick. Properties initialize in declaration order before init, so
 * adapter already exists when init attaches it.
 */
package app.options

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption
import layout.LayoutParamsFactory
import text.TextHelpers
import a0.ViewUtils
import app.ui.progress.ProgressWrapper

class OptionGroupView(context: Context) : ProgressWrapper<LinearLayout>(context, LinearLayout(context))
{
    val title = TextView(context).apply()
    {
        ViewUtils.setTextStyle(this, 1)
        setTextColor(Color.GRAY)
    }

    private val values = ArrayList<ProductOption.OptionValue>()
    /**
     * Stable ids come from OptionValueAdapter.getItemId, which hashes each value's id.
     */
    private val adapter = OptionValueAdapter(values).apply { setHasStableIds(true) }

    internal fun setData(item: ProductOption)
    {
        // Resetting the text on every call keeps the required marker from piling up when setData
        // runs again.
        title.text = item.name
        // required is nullable, so null counts as not required.
        if (item.required == true)
        {
            TextHelpers.appendColored(title, " *", Color.RED)
        }
        // When values is null, the list, selection and click handler keep whatever an earlier call
        // left.
        item.values?.also()
        {
            values.clear()
            it.forEach()
            { value ->
                values.add(value)
            }
            // With no value marked, selected falls back to an empty OptionValue. Example: [A
            // unselected, B selected] gives B.
            adapter.selected = values.firstOrNull { it.isSelected } ?: ProductOption.OptionValue()
            // The adapter calls this before its own swap. For a click on the already selected A,
            // old and new are both A, so A is cleared and then set again and stays selected.
            adapter.onItemClick = { newItem, oldItem ->
                try
                {
                    oldItem.isSelected = false
                    newItem.isSelected = true
                    adapter.notifyDataSetChanged()
                    onItemClick?.invoke(newItem, oldItem)
                } catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }


    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    init
    {
        val recyclerView = RecyclerView(context).apply()
        {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = this@OptionGroupView.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val params = LayoutParamsFactory.marginLayoutParams(1, 2)
            params.setMargins(0, ViewUtils.pixel(this, 8f), 0, 0)
            layoutParams = params
        }

        // Title is added before the list, so in this vertical layout it sits above the values.
        subContainer!!.orientation = LinearLayout.VERTICAL
        subContainer.addView(title)
        subContainer.addView(recyclerView)

        layoutParams = LayoutParamsFactory.linearLayoutParams(1, 2)
        addView(subContainer)
    }
}
