/*
 * The holder creates its nested prize adapter and attaches it in init, so each group row keeps the
 * same adapter for its whole lifetime.
 */
package prizes

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StringListBaseBinding
import com.elmerio.model.LoyaltyProgram
import prize.PrizeItemAdapter

/**
 * A prize group row of the loyalty list: its title and its own [PrizeItemAdapter], attached once
 * here (the prize counterpart of app.loyalty2.LoyaltyListViewHolder).
 */
class PrizeViewHolder(val binding: StringListBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter = PrizeItemAdapter()
    var onClickListener: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    init {
        binding.recyclerView.adapter = adapter
    }
}
