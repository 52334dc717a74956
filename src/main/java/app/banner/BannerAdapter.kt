/*
 * Feeds a RecyclerView an endlessly repeating banner of strings: with two or more items it reports
 * Int.MAX_VALUE rows and maps each position back onto the list by remainder.
 */
package app.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<String>()
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = BannerItemView(context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val view = vh.itemView as BannerItemView

        // Wraps the virtual position into the list, e.g. 3 items and position 7 give index 1.
        val item = items[position % items.size]
        view.setData(item)

    }

    override fun getItemCount(): Int = if (items.size == 1) 1 else if (items.isEmpty()) 0 else Int.MAX_VALUE
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
