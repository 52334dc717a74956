/*
 * setBranches replaces the whole list and redraws every row. Each bind rewires the row: the
 * details callback, the branch data, and a new click listener carrying that row's position and
 * type 2.
 */
package app.branches

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch.listeners.BranchRestaurantView
import app.notifications.RecyclerItemClickListener
import com.elmerio.model.BranchRestaurant

/**
 * The restaurant's pickup branches with their open state. A row tap selects the branch and hands
 * it to [onBranchOptionsClick] (RecyclerItemClickListener type 2); the details button hands it to
 * [onBranchDetailsClick].
 */
class BranchAdapter : RecyclerView.Adapter<BranchAdapter.Holder>() {
    @JvmField val branches = arrayListOf<BranchRestaurant>()
    @JvmField var selectedId: Long? = null
    @JvmField var onBranchOptionsClick: ((BranchRestaurant) -> Any?)? = null
    @JvmField var onBranchDetailsClick: ((BranchRestaurant) -> Any?)? = null

    fun setBranches(list: List<BranchRestaurant>) {
        branches.clear()
        branches.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(BranchRestaurantView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The lambda reads onBranchDetailsClick when the button is pressed, so a callback set
        // after binding still reaches rows already bound.
        holder.view.onBranchDetailsClick = { onBranchDetailsClick?.invoke(it) }
        holder.view.bindBranch(branches[position], true)
        // Building a new listener on every bind keeps its stored position current after each full
        // redraw.
        holder.view.setOnClickListener(RecyclerItemClickListener(this, position, 2))
    }

    override fun getItemCount() = branches.size

    class Holder(val view: BranchRestaurantView) : RecyclerView.ViewHolder(view)
}
