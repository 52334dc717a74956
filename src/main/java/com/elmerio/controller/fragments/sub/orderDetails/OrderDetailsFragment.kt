/*
 * Shows one order's details for the order id taken from the fragment arguments, and reloads them
 * through the view model on view ready, on pull-to-refresh and on each "refreshOrderDetails"
 * broadcast received between onStart and onStop. The binding gets the fragment, language words and
 * view model, and observeViewModel installs the observers for loaded details, the end of loading
 * and the reorder cart id. The companion's handleAction routes an order action. URL and checkout
 * actions go to the host callback, send gift starts a reorder, cancel asks for confirmation in a
 * dialog, and anything else opens an options sheet.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderDetailsFragmentBinding
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import layout.LayoutParamsFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.orderdetails.OrderDetailsRefreshAction as CancelConfirmListener
import app.orderdetails.OrderActionDetails as OrderDetailsAction
import app.orderdetails.OrderActionSelectHandler as OrderOptionsSelectionListener
import app.orderdetails.reorderOrder
import app.orderdetails.OrderDetailsObserver

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment<OrderDetailsFragmentBinding, OrderDetailsViewModel>() {
    @Inject lateinit var appSetting: AppSetting
    @Inject lateinit var appData: AppData

    /**
     * Computed once on first access. Missing arguments or a missing "order_id" key both give 0,
     * and that 0 is still passed to every fetch.
     */
    val orderId: Long by lazy { arguments?.getLong("order_id", 0L) ?: 0L }

    companion object FragmentFactory {

        @JvmStatic
        fun handleAction(fragment: OrderDetailsFragment, action: OrderDetailsAction) {
            // Only the four listed action types get their own handling, and every other type falls
            // through to the options bottom sheet.
            when (action.action) {
                OrderActionsType.OpenExternalURL -> {
                    fragment.callback?.handleFunction(FragmentFunctionType.OpenExternalURL, action.url)
                }
                OrderActionsType.SendGift -> {
                    val model = fragment.viewModel
                    // The reorder runs in viewModelScope, so it is cancelled when the view model
                    // is cleared, not when the fragment's view is destroyed.
                    model.viewModelScope.launch { reorderOrder(model, fragment.orderId) }
                }
                OrderActionsType.CancelOrder -> {
                    // The listener holds the fragment. The dialog takes its title and message from
                    // the language words.
                    val cancelListener =  CancelConfirmListener(fragment)
                    MainDialog().show(fragment.parentFragmentManager, fragment.languageWords.common.elements["warning"],
                        fragment.languageWords.pages.orders["cancel_confirmation"], cancelListener)
                }
                OrderActionsType.OpenCheckoutSheetWithOutGenerateNewCart ->{
                    fragment.callback?.handleFunction(FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart, action.url)
                }
                else -> {
                    val fragmentOptions= OrderOptionsBottomSheetFragment()
                    val bundle = Bundle()
                    // The list is stored as a Serializable ArrayList. Its elements must also be
                    // serializable for the bundle to be saved.
                    bundle.putSerializable("actions_list", fragment.viewModel.actions)
                    fragmentOptions.arguments = bundle
                    // The listener gets both the fragment and the sheet, so a choice can act on
                    // the order and dismiss the sheet.
                    fragmentOptions.onActionSelected = OrderOptionsSelectionListener(fragment,fragmentOptions)
                    fragmentOptions.show(fragment.parentFragmentManager, "OrderOptionsBottomSheetFragment")
                }
            }
        }

        /** The name the notification, menu and restaurant callers use for [createArguments]. */
        fun newInstance(title: String, orderId: Long): Bundle = createArguments(title, orderId)

        /**
         * The "order_id" key must match the one orderId reads back. Otherwise the fragment falls
         * back to 0.
         */
        fun createArguments(title:String, orderId: Long): Bundle {
            return Bundle().apply {
                putString("the_title", title)
                putLong("order_id", orderId)
            }
        }
    }

    override fun getViewModelClass() = OrderDetailsViewModel::class.java

    override fun createBinding(): OrderDetailsFragmentBinding {
        return OrderDetailsFragmentBinding.inflate(layoutInflater).apply {
            fragment = this@OrderDetailsFragment
            setLanguageWords(this@OrderDetailsFragment.languageWords)
            setViewModel(this@OrderDetailsFragment.viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen counts as a new view.
        AnalyticsLogger.logScreenView("OrderDetailsFragment", "تفاصيل الطلب")
    }

    /**
     * Created once with the fragment, so the same instance is registered in onStart and
     * unregistered in onStop. Each broadcast triggers a full refetch.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.fetchOrderDetails(orderId)
        }
    }

    override fun onStart() {
        super.onStart()
        // RECEIVER_NOT_EXPORTED delivers only broadcasts sent from within the app. Registration is
        // skipped when the fragment has no context.
        context?.let { ContextCompat.registerReceiver(it, refreshReceiver, IntentFilter("refreshOrderDetails"), ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    override fun onStop() {
        super.onStop()
        context?.unregisterReceiver(refreshReceiver)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.orderDetailsLiveData.observe(this, OrderDetailsObserver(this, 0))
        // Only a false value stops the swipe spinner, and only while it is spinning. True values
        // change nothing.
        viewModel.loadingLiveData2.observe(this) { isRefresh ->
            if (!isRefresh && binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
            }
        }

        // A reorder posts its new cart's id here: the cart is assigned and the cart opens.
        viewModel.orderIdLiveData.observe(this, OrderDetailsObserver(this, 2))

        // The adapter lives in the view model, so this handler is reassigned each time observers
        // are installed.
        viewModel.adapter.onProductClick = {
            LayoutParamsFactory.navigateToProduct(this, it)
        }
    }

    override fun onViewReady() {
        // The initial load and each swipe refresh use the same fetch with the same orderId.
        viewModel.fetchOrderDetails(orderId)
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchOrderDetails(orderId) }
    }
}
