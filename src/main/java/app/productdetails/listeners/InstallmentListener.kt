/*
 * Adapter for installment offers: the owner fills tabList and sets onInstallmentClick. Each row is
 * inflated from cell_installment and bound through data binding. It then gets a ClickHandler
 * carrying this adapter, the row's offer and type 27.
 */
package app.productdetails.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InstallmentBinding
import app.ui.clicks.ClickHandler
import com.elmerio.filahah.R
import com.elmerio.model.components.ProductDetails

/**
 * The product's installment offers (cell_installment rows) on the product details screen; a tap
 * hands the offer to [onInstallmentClick] through ClickHandler (type 27).
 */
class InstallmentListener : RecyclerView.Adapter<InstallmentListener.InstallmentViewHolder>() {
    /**
     * Filled by the owner; nothing in this adapter notifies itself when the list changes.
     */
    val tabList = ArrayList<ProductDetails.ServicesBlocks.Installment>()
    @JvmField var onInstallmentClick: ((ProductDetails.ServicesBlocks.Installment) -> Unit)? = null

    override fun getItemCount() = tabList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InstallmentViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_installment, parent, false)
    )

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        val installment = tabList[position]
        holder.binding.setInstallment(installment)
        // Applies the binding at once, so a recycled row does not briefly show the previous offer.
        holder.binding.executePendingBindings()
        // A new handler is made on each bind, so a click carries the offer at the row's current
        // position.
        holder.binding.root.setOnClickListener(ClickHandler(this, installment, 27))
    }

    class InstallmentViewHolder(val binding: InstallmentBinding) : RecyclerView.ViewHolder(binding.root)
}
