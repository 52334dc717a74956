/*
 * Lays out a loyalty program as one list: a header at position 0, a points row at position 1 when
 * points exist, then one row per prize. getItemCount, getItemViewType and onBindViewHolder each
 * derive this layout from loyaltyProgram. The click callbacks are copied into holders at bind time
 * and on into the nested adapters of the points and prize rows.
 */
package app.loyalty

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.loyalty2.LoyaltyListViewHolder
import com.elmerio.filahah.R
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.singleton.AppSettingsHolder
import app.databinding.LoyaltyCardBaseBinding
import app.databinding.StringListBaseBinding
import extensions.setVisible
import prizes.PrizeViewHolder

class LoyaltyAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks are read at bind time, so set them before the list binds; changing them later only
     * reaches rows bound afterwards.
     */
    var onLoginClick: (() -> Unit)? = null
    var onPointClick: ((LoyaltyProgram.Point) -> Unit)? = null
    var onPrizeClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    /**
     * Setting this does not notify the adapter, so callers must call a notify method for counts
     * and view types to be recomputed.
     */
    var loyaltyProgram: LoyaltyProgram? = null

    override fun getItemCount(): Int {
        // The header row exists when status is true or there are points or prizes; e.g. 3 points
        // and 2 prizes give 1 + 1 + 2 = 4 rows, and a null program gives 0.
        var count = if (loyaltyProgram?.status == true || loyaltyProgram?.points?.isNotEmpty() == true || loyaltyProgram?.prizes?.isNotEmpty() == true) 1 else DEFAULT_VALUE

        if (loyaltyProgram?.points?.isNotEmpty() == true) {
            count += 1
        }

        if (loyaltyProgram?.prizes?.isNotEmpty() == true) {
            count += loyaltyProgram?.prizes?.size ?: DEFAULT_VALUE
        }

        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LOYALTY_HEADER_ITEM_TYPE -> {
                LoyaltyHeaderViewHolder(
                    DataBindingUtil.inflate<LoyaltyCardBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_header_loyalty,
                        parent,
                        false
                    )
                )
            }
            LOYALTY_POINT_ITEM_TYPE -> {
                LoyaltyListViewHolder(
                    DataBindingUtil.inflate<StringListBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_loyalty_section,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Prize rows reuse the points section layout and binding type, differing only in
                // holder class.
                PrizeViewHolder(
                    DataBindingUtil.inflate<StringListBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_loyalty_section,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding branches on position rather than on the holder's view type, so these tests must
        // stay in step with getItemViewType or the casts below fail.
        if (position == DEFAULT_VALUE) {
            val headerHolder = (holder as LoyaltyHeaderViewHolder)
            headerHolder.onClickListener = onLoginClick

            val data = loyaltyProgram

            if (data != null) {
                headerHolder.binding.apply {
                    setLoyalty(data)
                    // When the customer has a points value it is written into a sentence built
                    // from the translated words; otherwise the block after the elvis handles the
                    // absent case.
                    data.customer
                        ?.loyaltyProgramPoints
                        ?.also {
                            btnLogin.setVisible(true)
                            tvYourLoyaltyPoints.setVisible(false)
                            tvYourLoyaltyPoints.text = "${AppSettingsHolder.instance.languageWords?.pages?.loyaltyProgram?.get("you_have")} $it ${AppSettingsHolder.instance.languageWords?.pages?.loyaltyProgram?.get("point")}"
                            // enlarge the points number inside the sentence
                            val start = tvYourLoyaltyPoints.text.toString().indexOf(it)
                            // The span covers the first occurrence of the points text, e.g. in
                            // "You have 120 point" it spans 9 to 12.
                            val end = it.length + start
                            val spannable = SpannableString(tvYourLoyaltyPoints.text)
                            spannable.setSpan(RelativeSizeSpan(2.5f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tvYourLoyaltyPoints.text = spannable
                            tvYourLoyaltyPoints.includeFontPadding = false
                        } ?: {
                        tvYourLoyaltyPoints.setVisible(true)
                        btnLogin.setVisible(false)
                        btnLogin.setOnClickListener {
                            headerHolder.onClickListener?.invoke()
                        }
                    }.invoke()
                }
            }
        } else if (position == LOYALTY_POINT_ITEM_TYPE && (loyaltyProgram?.points?.isNotEmpty() == true)) {
            // Reached only for position 1 when points exist, matching the point view type.
            val listHolder = (holder as LoyaltyListViewHolder)
            listHolder.onItemClickListener = onPointClick

            loyaltyProgram?.apply {
                listHolder.binding.label = AppSettingsHolder.instance.languageWords?.pages?.loyaltyProgram?.get("ways_to_get_points") ?: ""
                this.points
                    ?.also {
                        // The nested adapter is refilled in place and fully refreshed, with the
                        // click callback forwarded from the holder.
                        val adapter = listHolder.adapter
                        adapter.onItemClickListener = listHolder.onItemClickListener
                        adapter.points.clear()
                        adapter.points.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
            }
        } else {
            val prizeHolder = (holder as PrizeViewHolder)
            loyaltyProgram
                ?.prizes
                ?.let {
                    // prize rows follow the header and, when present, the points row
                    val prizeModel = it.getOrNull(position - if (loyaltyProgram?.points.isNullOrEmpty()) 1 else 2)
                    prizeModel?.apply {
                        prizeHolder.onClickListener = onPrizeClick
                        prizeHolder.binding.label = title
                        items?.also {
                            val adapter = prizeHolder.adapter
                            adapter.onPrizeSelected = prizeHolder.onClickListener
                            adapter.items.clear()
                            adapter.items.addAll(it)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            DEFAULT_VALUE -> LOYALTY_HEADER_ITEM_TYPE
            // Position 1 is the points row only when points exist; otherwise prizes start there.
            1 -> if (loyaltyProgram?.points?.isNotEmpty() == true) LOYALTY_POINT_ITEM_TYPE else LOYALTY_PRIZE_ITEM_TYPE
            else -> LOYALTY_PRIZE_ITEM_TYPE
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    companion object {
        // Also serves as the header position, since the header always sits at index 0.
        const val DEFAULT_VALUE: Int = 0

        const val LOYALTY_PRIZE_ITEM_TYPE: Int = 2
        const val LOYALTY_HEADER_ITEM_TYPE: Int = 0
        const val LOYALTY_POINT_ITEM_TYPE: Int = 1
    }
}
