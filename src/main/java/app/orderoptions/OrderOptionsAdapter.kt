/*
 * Shows the OrderOption entries in items as clickable rows, each bound to a title and icon, and
 * reports taps through onItemClick. Callers fill items directly, and the adapter makes no notify
 * call of its own when the list changes.
 */
package app.orderoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextWithIconBinding
import app.orderdetails.OrderActionDetails as OrderOption
import a0.ViewUtils
import com.elmerio.filahah.R

class OrderOptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<OrderOption>()

    var onItemClick: ((OrderOption) -> Unit)? = null

    inner class OrderOptionViewHolder(val binding: TextWithIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return OrderOptionViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.cell_action_order_options,
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var action: OrderOptionViewHolder = holder as OrderOptionViewHolder
        action.binding.root.setOnClickListener {
            // The tap reads items at the position captured at bind time, so rows should be rebound
            // after items change.
            onItemClick?.invoke(items[position])
        }
        action.binding.actionView.run {

            val color =
                if (items[position].action == 1) {
                    ViewUtils.getColor(this, R.color.red)
                } else {
                    ViewUtils.getColor(this, R.color.default_text_color)
                }

            this.setTitle(items[position].title)
            this.setIcon(items[position].icon)
            this.setTitleColor(color)
            this.setIconColor(color)

        }
    }

    override fun getItemId(position: Int): Long {
        // Ids are the positions themselves, so they only stay stable while items keep their order.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
