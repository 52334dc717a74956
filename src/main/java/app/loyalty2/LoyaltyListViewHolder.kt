/*
 * Holds a list row whose recycler view gets its own LoyaltyPointAdapter, created and attached once
 * when the holder is built.
 */
package app.loyalty2

import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.LoyaltyProgram
import app.databinding.StringListBaseBinding

class LoyaltyListViewHolder(val binding: StringListBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter = LoyaltyPointAdapter()
    var onItemClickListener: ((LoyaltyProgram.Point) -> Unit)? = null

    init {
        binding.recyclerView.adapter = adapter
    }
}
