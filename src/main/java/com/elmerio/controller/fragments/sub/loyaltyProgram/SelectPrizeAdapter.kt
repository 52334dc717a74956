/*
 * Supplies the bottom sheet's pager with one page per prize group. Each page is a
 * SelectPrizeFragment that gets its group's items as a Serializable list in its arguments. It
 * shows them through a PrizeItemAdapter and passes the selection callback on to that adapter.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.filahah.R
import com.elmerio.model.LoyaltyProgram
import java.util.ArrayList
import prize.PrizeItemAdapter

class SelectPrizeAdapter(
    fragment: Fragment,
    val prizes: ArrayList<LoyaltyProgram.Prize>
) : FragmentStateAdapter(fragment) {
    /**
     * Copied into each page when the page is created, so it must be set before pages are built;
     * later changes do not reach pages that already exist.
     */
    var onPrizeSelected: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    override fun getItemCount(): Int = prizes.size

    override fun createFragment(position: Int): Fragment =
        SelectPrizeFragment().apply {
            val bundle = Bundle()
            // A group with null items gets an empty list, so its page shows no prizes.
            bundle.putSerializable("prizes_items", prizes[position].items ?: arrayListOf<LoyaltyProgram.PrizeItem>())
            // Kept only in the page's field, not in its arguments.
            this.onPrizeSelected = this@SelectPrizeAdapter.onPrizeSelected
            arguments = bundle
        }


    class SelectPrizeFragment : Fragment() {
        var onPrizeSelected: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            @Suppress("UNCHECKED_CAST")
            val items = arguments?.getSerializable("prizes_items") as ArrayList<LoyaltyProgram.PrizeItem>?
            if (items != null) {
                val adapter = PrizeItemAdapter()
                adapter.onPrizeSelected = onPrizeSelected
                // The fresh adapter's list is filled with exactly this group's items.
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
                view.findViewById<RecyclerView>(R.id.rv_prize).adapter = adapter
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.fragment_select_prize, container, false)
            return view
        }
    }
}
