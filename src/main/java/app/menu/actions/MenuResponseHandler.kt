/*
 * Routes each API Resource by its status and request id. On success, request 4 refreshes the cart
 * list, the total label and the show/hide animation of the total bar. Request 1 opens a payment
 * sheet for the returned URL, and request 0 shows product details. For other statuses the host is
 * told to show a failure toast or to toggle the loader. Request 4 is the exception: its errors
 * schedule a cart refetch and its loading states stay silent. The fragment and its view models are
 * the shared state this handler changes.
 */
package app.menu.actions

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.dispatch.AnalyticsLoggerKt as EventLogger
import app.network2.ApiStatus
import app.network2.Resource
import a0.ViewUtils
import helpers.ActivityHelper
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.filahah.R
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Handles response from API
 */
class MenuResponseHandler(val fragment: MenuFragment) : Lambda<Unit>(1), (Resource<*>) -> Unit {

    override fun invoke(it: Resource<*>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                when (it.reqId) {

                    4 -> { // cart items

                        @Suppress("UNCHECKED_CAST")
                        val cartModel = it.data as ResponseListModel<CartModel>?

                        val menuVm = fragment.viewModel
                        // Kept on the view model so the later payment branch (request 1) can read
                        // the cart total for its analytics event.
                        menuVm.cartResponse = cartModel
                        // The existing list is cleared and refilled instead of being replaced, so
                        // anything holding this list sees the new items. A missing first cart
                        // leaves the list empty.
                        fragment.sharedViewModel.cartProducts.clear()
                        fragment.sharedViewModel.cartProducts.addAll(cartModel?.data?.firstOrNull()?.items
                                ?: ArrayList<CartModel.CartProduct>())

                        // When there is no cart or no total, the label is assigned null.
                        fragment.binding.restaurantTotal.actionView.text = cartModel?.data?.firstOrNull()?.cartTotal?.formatWithCheck()

                        // The view-cart event is logged only when a total exists.
                        cartModel?.data?.firstOrNull()?.cartTotal?.let { cartTotal ->
                            EventLogger.logViewCart(
                                cartTotal,
                                fragment.sharedViewModel.cartProducts
                            )
                        }

                        when {

                            fragment.sharedViewModel.cartProducts.isNotEmpty() -> {
                                // pendingRefresh works as a "total bar shown" flag. The show
                                // transition runs only on the change from false to true, so
                                // repeated non-empty responses do not replay it.
                                if (!fragment.pendingRefresh) {
                                    fragment.pendingRefresh = !fragment.pendingRefresh
                                    ViewUtils.transitionToState(fragment.binding.motionLayout, R.id.show_view_cart_total)
                                }

                                // Example: with 3 items, the header's products_count template is
                                // formatted with 3.
                                fragment.binding.restaurantTotal.titleView.text =
                                    ActivityHelper.formatString(
                                        (fragment.languageWords.blocks.header as HashMap<*, *>)["products_count"] as String?,
                                        fragment.sharedViewModel.cartProducts.size
                                    )
                            }

                            else -> {

                                // This mirrors the show case. The bar is hidden only if the flag
                                // says it is shown, and the flag is cleared.
                                if (fragment.pendingRefresh) {
                                    fragment.pendingRefresh = !fragment.pendingRefresh
                                    ViewUtils.transitionToState(fragment.binding.motionLayout, R.id.hide_view_cart_total)

                                }
                            }
                        }
                        // Pushes the refilled list to the live data after a 150 ms delay.
                        fragment.lifecycleScope.launch { CartItemsPostCoroutine.execute(fragment) }

                    }

                    1 -> { // cart status with payment url

                        val menuVm = fragment.viewModel

                        // Nothing happens unless the response carries a next-step URL.
                        @Suppress("UNCHECKED_CAST")
                        (it.data as ResponseModel<CartStatus>?)?.data?.nextStep?.url?.let { url ->
                            menuVm.cartResponse?.data?.firstOrNull()?.cartTotal?.let { cart ->
                                EventLogger.logBeginCheckout(
                                    cart,
                                    fragment.sharedViewModel.cartProducts
                                )
                            }

                            PaymentBottomSheetFragment().apply {
                                this.arguments = Bundle().apply {
                                    putString("payment_url", url)
                                }
                                // Dismissing the sheet starts the post-payment flow, which
                                // refetches the cart and assigns shipping.
                                this.onDismissCallback = PaymentFinishedAction(fragment)
                                onAmountSelected = OpenOrderDetailsHandler(this, fragment)
                            }.show(
                                fragment.parentFragmentManager,
                                "PaymentBottomSheetFragment"
                            )
                        }
                    }

                    // When the response has no body, null details are passed on.
                    0 -> { // product details
                        val data = it.data as ResponseModel<*>?
                        MenuFragment.showProductDetails(fragment, data?.data as ProductDetails?)
                    }

                }
            }

            ApiStatus.ERROR -> {
                // Non-cart errors show the API's error messages. A cart error retries silently
                // after 3 seconds, and it keeps retrying for as long as each refetch fails.
                if (it.reqId != 4) fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, (it.data as BaseModel?)?.error?.arrayErrorMessages)
                // retry loading the cart
                else fragment.lifecycleScope.launch { MenuResponsesCoroutine.execute(fragment) }
            }

            ApiStatus.LOADING -> {
                // Cart requests do not show the loader.
                if (it.reqId != 4) fragment.callback?.handleFunction(FragmentFunctionType.ShowLoader, null)
            }

            else -> {
                // Any other status hides the loader, except for cart requests.
                if (it.reqId != 4) fragment.callback?.handleFunction(FragmentFunctionType.HideLoader, null)
            }
        }
    }
}
