/*
 * Lists branches.size address rows plus one more, the add row, so an empty list still shows that
 * row alone. getItemViewType gives 0 before branches.size and 1 after it, while onBindViewHolder
 * tells rows apart by their view class. Both rely on the add row being last.
 */
package app.branches

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch.listeners.BranchRestaurantView
import app.branch.listeners.LoginOrAddAddressView
import app.notifications.RecyclerItemClickListener
import app.ui.util.ActionClickListener
import com.elmerio.model.BranchRestaurant

/**
 * The customer's saved delivery addresses followed by one "log in / add an address" row. A row
 * tap selects the address and hands it to [onBranchDetailsClick] (RecyclerItemClickListener type
 * 3), the options button hands it to [onBranchOptionsClick], the last row calls
 * [onAddBranchClick] (ActionClickListener action 15).
 */
class BranchWithAddAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val branches = arrayListOf<BranchRestaurant>()
    @JvmField var selectedId: Long? = null
    @JvmField var onBranchOptionsClick: ((BranchRestaurant) -> Any?)? = null
    @JvmField var onBranchDetailsClick: ((BranchRestaurant) -> Any?)? = null
    @JvmField var onAddBranchClick: (() -> Any?)? = null

    fun setBranches(list: List<BranchRestaurant>) {
        branches.clear()
        branches.addAll(list)
        notifyDataSetChanged()
    }

    /** Adds a new address, or replaces the saved one with the same id. */
    fun setBranch(branch: BranchRestaurant, isNewAddress: Boolean) {
        // With saved ids [5, 7], setBranch(id 7, false) replaces index 1, while setBranch(id 7,
        // true) appends a second id-7 entry. An unknown id is appended even when isNewAddress is
        // false.
        val index = branches.indexOfFirst { it.id == branch.id }
        if (isNewAddress || index < 0) branches.add(branch) else branches[index] = branch
        notifyDataSetChanged()
    }

    /**
     * With 2 addresses, positions 0 and 1 are type 0 and position 2 is type 1.
     */
    override fun getItemViewType(position: Int) = if (position < branches.size) 0 else 1

    /**
     * Both kinds share the plain Holder, since binding reads holder.itemView instead of typed
     * fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(if (viewType == 0) BranchRestaurantView(parent.context) else LoginOrAddAddressView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (view is BranchRestaurantView) {
            view.onOptionsClick = { onBranchOptionsClick?.invoke(it) }
            // Binds with false, where BranchAdapter passes true for the same view.
            view.bindBranch(branches[position], false)
            view.setOnClickListener(RecyclerItemClickListener(this, position, 3))
        } else view.setOnClickListener(ActionClickListener(this, 15))
    }

    /**
     * The extra 1 is the add row, so the count is never below 1.
     */
    override fun getItemCount() = branches.size + 1

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
