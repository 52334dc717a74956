/*
 * Reacts to each cart network event for the cart fragment. Loading events toggle the loader.
 * Errors show a toast or switch to a new cart. Successes are routed by request id: they render the
 * cart, show messages, open product details or a payment sheet, and log analytics. Some branches
 * call requestCartAction(4) to fetch the cart again, so that result comes back through this same
 * handler.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment.Companion.showSuccessMessage
import com.elmerio.controller.fragments.main.cart.CartFragment.Companion.updateCartFromResponse
import com.elmerio.controller.fragments.main.cart.CartFragment.Companion.requestCartAction
import android.os.Bundle
import com.google.gson.JsonObject
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.google.gson.Gson
import helpers.toJson
import helpers.translate
import app.network2.Resource
import app.dispatch.AnalyticsLoggerKt.firebaseAnalytics
import app.dispatch.AnalyticsLoggerKt.logBeginCheckout
import app.preferences.CartStorage
import layout.LayoutParamsFactory

class CartResponseHandler(private val fragment: CartFragment) : (Resource<*>) -> Unit {

    override fun invoke(theResponse: Resource<*>) {
        // Status ordinal: 0 success, 1 error, 2 loading started, 3 loading finished
        when (theResponse.status.ordinal) {
            0 -> {
                // Request ids without a branch, such as 2 or 3, fall through the when, and their
                // success is ignored.
                when (theResponse.reqId) {
                    // On Success Product API Call
                    0 -> {
                        (theResponse.data as ResponseModel<ProductDetails>?)?.data?.let { productDetails ->
                            if (fragment.appData.themeType == AppData.ThemeType.default) {
                                // Reached only under the default theme; with any other theme a
                                // successful product reply does nothing.
                                LayoutParamsFactory.openProductDetails(fragment, productDetails)
                            }
                        }
                    }
                    // On Success can complete order API call
                    1 -> {
                        (theResponse.data as ResponseModel<CartStatus>?)?.data?.let { status ->
                            status.nextStep?.url?.let { url ->
                                (fragment.viewModel as CardViewModel).let { vm ->
                                    vm.cartModel?.cartTotal?.let { amount -> logBeginCheckout(amount, vm.cartProducts) }
                                }
                                // Reached only when the reply carries a next-step URL; with no URL
                                // the branch neither hides the loader nor opens payment.
                                fragment.callback?.handleFunction(FragmentFunctionType.HideLoader, null)
                                PaymentBottomSheetFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("payment_url", url)
                                    }
                                    onDismissCallback = CartFinishPaymentCallback(fragment)
                                    onAmountSelected = PaymentOrderDetailsCallback(this, fragment)
                                }.show(fragment.parentFragmentManager, "PaymentBottomSheetFragment")
                            }
                        }
                    }
                    //On Success GetCart
                    4 -> {
                        // Only the first cart in the list is rendered. A null response renders
                        // null, and an empty list also renders null.
                        fragment.renderCart((theResponse.data as ResponseListModel<CartModel>?)?.data?.firstOrNull())
                    }
                    // Unlike reqId 6, this branch updates the cart straight from the reply instead
                    // of fetching it again.
                    5 -> {
                        // The reply is serialized with toJson and parsed back, so any response
                        // model reaches showSuccessMessage as a JsonObject; a null reply passes
                        // null.
                        fragment.showSuccessMessage(theResponse.data?.toJson()?.let { Gson().fromJson(it, JsonObject::class.java) })
                        fragment.updateCartFromResponse(theResponse.data as ResponseModel<BaseModel?>?)
                    }
                    6 -> {
                        fragment.showSuccessMessage(theResponse.data?.toJson()?.let { Gson().fromJson(it, JsonObject::class.java) })
                        // Fetches the cart again with action 4, whose success lands in the reqId 4
                        // branch above and renders it.
                        fragment.requestCartAction(4)
                    }
                    11 -> {
                        (theResponse.data as ResponseModel<JsonObject>?).also {
                            // The toast is shown before the reply is checked, so it appears even
                            // when the reply is null.
                            fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, fragment.languageWords.mobileApp.strings.translate("on_add_coupon_success"))
                            (fragment.viewModel as CardViewModel).let { vm ->
                                val items = vm.cartProducts
                                val coupon = vm.coupon
                                val itemsBundles = ArrayList<Bundle>()
                                for (item in items) {
                                    val itemBundle = Bundle()
                                    itemBundle.putString("item_name", item.name)
                                    // A missing quantity is logged as 1. Value holds the current
                                    // price amount and price holds the regular one; each key is
                                    // left out when its amount is null.
                                    itemBundle.putInt("quantity", item.quantity ?: 1)
                                    item.price?.amount?.let { amount -> itemBundle.putDouble("value", amount.toDouble()) }
                                    item.regularPrice?.amount?.let { amount -> itemBundle.putDouble("price", amount.toDouble()) }
                                    item.regularPrice?.currency?.let { currency -> itemBundle.putString("currency", currency) }
                                    itemsBundles.add(itemBundle)
                                }
                                val eventData = Bundle()
                                // Without a coupon name the event carries no promotion keys, but
                                // it is still logged.
                                coupon.name?.let { name ->
                                    eventData.putString("promotion_id", name)
                                    eventData.putString("promotion_name", name)
                                }
                                eventData.putString("location_id", "السلة")
                                // Each item becomes its own Bundle inside a parcelable array under
                                // items.
                                eventData.putParcelableArray("items", itemsBundles.toTypedArray())
                                firebaseAnalytics.logEvent("view_promotion", eventData)
                            }
                            // Reads the cart member of the reply. If it or the reply is missing,
                            // toString gives the text null, which Gson parses to null, so
                            // renderCart gets null.
                            fragment.renderCart(Gson().fromJson(it?.data?.get("cart").toString(), CartModel::class.java))
                        }
                    }
                    12 -> {
                        (theResponse.data as ResponseModel<JsonObject>?).also {
                            fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, fragment.languageWords.mobileApp.strings.translate("on_remove_coupon_success"))
                            // Same parsing as the coupon-add branch, without any analytics.
                            fragment.renderCart(Gson().fromJson(it?.data?.get("cart").toString(), CartModel::class.java))
                        }
                    }
                }
            }

            // Error replies are read as BaseModel regardless of which request failed.
            1 -> {
                (theResponse.data as BaseModel?).let { data ->
                    if (data?.error?.code == "303") {
                        // Error code 303 with a new cart id stores that id as the current cart and
                        // refetches it with action 4. If the context or the id is null, nothing is
                        // shown at all.
                        fragment.context?.let { context -> data?.newCartId?.let { cartId -> CartStorage.getInstance().assignCart(context, cartId.toLong()); fragment.requestCartAction(4) } }
                    } else {
                        // Any other error, or a null reply, shows the failure toast with the error
                        // messages, which may be null.
                        fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, data?.error?.arrayErrorMessages)
                    }
                }
            }

            2 -> fragment.callback?.handleFunction(FragmentFunctionType.ShowLoader , null)
            3 -> fragment.callback?.handleFunction(FragmentFunctionType.HideLoader , null)
        }
    }
}
