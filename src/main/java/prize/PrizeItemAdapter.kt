/*
 * Binds each prize row from items, which the owner fills directly, and routes row taps to
 * onPrizeSelected. The callback is read at tap time, so one set after binding still applies.
 */
package prize

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrizeItemBinding
import com.elmerio.filahah.R
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * The prizes of one loyalty prize group (cell_loyalty_prize rows); tapping a row hands its prize
 * to [onPrizeSelected].
 */
class PrizeItemAdapter : RecyclerView.Adapter<PrizeItemAdapter.PrizeHolder>() {
    val items = ArrayList<LoyaltyProgram.PrizeItem>()
    var onPrizeSelected: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PrizeHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_loyalty_prize, parent, false)
    )

    override fun onBindViewHolder(holder: PrizeHolder, position: Int) {
        val item = items[position]
        // Language words come from the shared settings holder on every bind, so rows rebound after
        // a language change pick up the new words.
        holder.binding.setLanguageWords(AppSettingsHolder.instance.languageWords)
        holder.binding.setPrizeItem(item)
        holder.binding.root.setOnClickListener { onPrizeSelected?.invoke(item) }
    }

    override fun getItemCount() = items.size

    class PrizeHolder(val binding: PrizeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
