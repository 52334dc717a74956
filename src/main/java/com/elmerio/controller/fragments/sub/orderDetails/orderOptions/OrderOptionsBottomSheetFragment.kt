/*
 * Shows a bottom sheet that lists the order actions passed in through the fragment arguments,
 * sorted by their action field, and hands a tapped action to onActionSelected. The list is read
 * lazily from the "actions_list" argument, so arguments must be set before onViewReady runs.
 * onActionSelected must also be assigned before then, because its value is copied into the adapter
 * once and a later reassignment does not reach the adapter.
 */
package com.elmerio.controller.fragments.sub.orderDetails.orderOptions

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import app.databinding.RecyclerTextBinding
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.utils.BaseViewModel
import app.orderdetails.OrderActionDetails as OrderAction
import app.orderoptions.OrderOptionsAdapter
import java.util.ArrayList

class OrderOptionsBottomSheetFragment : NewBaseBottomSheetFragment<RecyclerTextBinding, BaseViewModel>() {
    
    /**
     * Stable ids are requested here, before the adapter is attached in onViewReady, because
     * RecyclerView rejects this change once the adapter has observers.
     */
    private val actionsAdapter = OrderOptionsAdapter().apply { setHasStableIds(true) }
    /**
     * When the argument is missing, the list is empty and the sheet shows no rows.
     */
    private val actionsList by lazy { arguments?.getSerializable("actions_list") as ArrayList<OrderAction>? ?: arrayListOf() }
    
    var onActionSelected: ((OrderAction) -> Unit)? = null

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun createBinding(): RecyclerTextBinding {
        return RecyclerTextBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@OrderOptionsBottomSheetFragment)
            setWords(languageWords)
        }
    }

    override fun onViewReady() {
        actionsAdapter.onItemClick = onActionSelected
        // sortedBy returns a new list and leaves actionsList unchanged, and actions with equal
        // keys keep their argument order.
        val sortedItems = actionsList.sortedBy { it.action }
        // The adapter's items are cleared first so that recreating the view does not append a
        // second copy of every row.
        actionsAdapter.items.clear()
        actionsAdapter.items.addAll(sortedItems)
        actionsAdapter.notifyDataSetChanged()
        
        (binding as RecyclerTextBinding).recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be resolved.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
            })
            adapter = actionsAdapter
        }
    }
}
