/*
 * Renders orders to rate from items, which addList replaces wholesale. words and onItemClick are
 * fields the owner sets. Each bind pushes words and the order into the binding, then attaches a
 * ClickHandler holding this adapter and the row's order.
 */
package ratings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderRatingBindingBase
import app.ui.clicks.ClickHandler
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderRating

/**
 * The list of orders to rate (cell_order_rating rows); a tap on a row goes to [onItemClick]
 * through ClickHandler's rating branch.
 */
class RatingAdapter : RecyclerView.Adapter<RatingAdapter.RatingViewHolder>() {
    /**
     * JvmField exposes these as plain Java fields without getters or setters.
     */
    @JvmField val items = ArrayList<OrderRating>()
    @JvmField var words: LanguageWords? = null
    @JvmField var onItemClick: ((OrderRating) -> Unit)? = null

    /** Replaces the list with [list]. */
    @SuppressLint("NotifyDataSetChanged")
    fun addList(list: ArrayList<OrderRating>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RatingViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_order_rating, parent, false)
    )

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        val order = items[position]
        holder.binding.setWords(words)
        holder.binding.setOrder(order)
        // Flushes the binding now, so the row shows its order at once instead of after the next
        // frame.
        holder.binding.executePendingBindings()
        // Type codes past ClickHandler's listed ones select its rating-row branch.
        holder.binding.root.setOnClickListener(ClickHandler(this, order, 29))
    }

    class RatingViewHolder(val binding: OrderRatingBindingBase) : RecyclerView.ViewHolder(binding.root)
}
