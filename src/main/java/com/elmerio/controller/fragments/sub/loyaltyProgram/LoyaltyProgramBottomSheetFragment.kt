/*
 * Shows the loyalty program in an expanded bottom sheet with one tab page per prize group, and
 * turns a picked prize straight into a point exchange. The program arrives as JSON in the
 * arguments and is bound in onViewReady, which also builds the pager. The exchange runs through
 * the view model. The cart it posts on cartUpdates is passed by observeViewModel to onCartUpdated.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.content.DialogInterface
import com.google.gson.Gson
import androidx.viewbinding.ViewBinding
import app.databinding.LoyaltyProgramTabsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import app.loyalty.TabTextColorListener
import app.preferences.CartStorage
import extensions.getPrimaryColor

class LoyaltyProgramBottomSheetFragment :
    NewBaseBottomSheetFragment<LoyaltyProgramTabsBinding, LoyaltyProgramViewModel>() {
    /**
     * Set by the host; while it is null, updated carts are not passed on.
     */
    var onCartUpdated: ((CartModel) -> Unit)? = null

    // Program handed over as JSON in the fragment arguments
    val program: LoyaltyProgram? by lazy {
        // Read once on first use; it is null when the argument is absent.
        arguments?.getString("arg_loyalty_program")?.let { Gson().fromJson(it, LoyaltyProgram::class.java) as LoyaltyProgram? }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun getViewModelClass(): Class<LoyaltyProgramViewModel> =
        LoyaltyProgramViewModel::class.java

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    override fun createBinding(): LoyaltyProgramTabsBinding {
        return LoyaltyProgramTabsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@LoyaltyProgramBottomSheetFragment
        }
    }

    override fun onViewReady() {
        // Puts the sheet in the fully expanded state as soon as it is shown, instead of at its
        // collapsed height.
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        with(binding as LoyaltyProgramTabsBinding) {
            setLoyaltyProgram(this@LoyaltyProgramBottomSheetFragment.program)

            tabs.addOnTabSelectedListener(TabTextColorListener(tabs))
            tabs.setSelectedTabIndicatorColor(getPrimaryColor())

            // When the program or its prizes are null, no adapter is set and the pager stays
            // empty.
            this@LoyaltyProgramBottomSheetFragment.program?.prizes?.let {
                val adapter = SelectPrizeAdapter(this@LoyaltyProgramBottomSheetFragment, it)
                // Here selecting a prize sends the exchange at once, with no confirmation dialog.
                // The cart id falls back to 0 when no cart is stored, and a null prize id is sent
                // as 0.
                adapter.onPrizeSelected = { prize ->
                    val cart = CartStorage.getInstance().getCart(requireContext())
                    (this@LoyaltyProgramBottomSheetFragment.viewModel as LoyaltyProgramViewModel)
                        .postExchangePoints(cart?.cartId ?: 0L, prize.id ?: 0L)
                }
                prizeViewPager.adapter = adapter
                // Keeps up to three pages on each side of the current one alive, so switching tabs
                // does not rebuild them.
                prizeViewPager.offscreenPageLimit = 3
                prizeViewPager.isSaveEnabled = true
                // Swiping is off, so pages change only through the tabs.
                prizeViewPager.isUserInputEnabled = false
                // The configure block is empty, so this mediator gives the tabs no text.
                TabLayoutMediator(tabs, prizeViewPager) { tab, position ->
                }.attach()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as LoyaltyProgramViewModel).loadingLiveData.observe(this) {
        }
        (viewModel as LoyaltyProgramViewModel).cartUpdates.observe(this) {
            // Passes on each cart posted by a successful exchange.
            onCartUpdated?.invoke(it)
        }
    }
}
