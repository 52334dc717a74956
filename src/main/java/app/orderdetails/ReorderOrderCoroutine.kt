/*
 * Sends a reorder request for one order and reports through the view model's live data. Loading is
 * on while the call is awaited. A success posts the message and the returned cart_id, and a
 * failure posts the repository's error message.
 */
package app.orderdetails

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import com.elmerio.model.ResponseModel
import extensions.LazyExtensions
import app.dispatch.logEvent

suspend fun reorderOrder(vm: OrderDetailsViewModel, orderId: Long) {
    vm.loadingLiveData.postValue(true)
    var error: Exception? = null
    vm.repository.callAsync(LazyExtensions.getApi().reorderOrder(orderId)).await().apply {
        onSuccess {
            (it as ResponseModel<*>?)?.apply {
                (data as JsonObject?)?.apply {
                    // This event is logged as soon as the data is a JsonObject, even if neither
                    // message nor cart_id is present. The cart_id is posted to orderIdLiveData in
                    // place of the passed order id.
                    logEvent("send_reorder")

                    get("message")?.asString?.let { message ->
                        vm.messageLiveData.postValue(message)
                    }
                    get("cart_id")?.asLong?.let { orderId ->
                        vm.orderIdLiveData.postValue(orderId)
                    }
                }
            }
        }
        onFailure { e -> error = e as Exception }
    }
    error?.let { e -> vm.messageLiveData.postValue(vm.repository.getErrorMessage(e)) }
    vm.loadingLiveData.postValue(false)
}
