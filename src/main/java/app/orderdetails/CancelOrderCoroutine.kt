/*
 * Sends a cancel request for one order and reports the outcome through the view model's live data.
 * Loading is switched on, the API call is awaited, and a success posts the response message and
 * sets loadingLiveData2. A failure is stored and posted as the repository's error message.
 */
package app.orderdetails

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import com.elmerio.model.ResponseModel
import extensions.LazyExtensions

suspend fun cancelOrder(vm: OrderDetailsViewModel, orderId: Long) {
    vm.loadingLiveData.postValue(true)
    var error: Exception? = null
    vm.repository.callAsync(LazyExtensions.getApi().cancelOrder(orderId)).await().apply {
        onSuccess {
            (it as ResponseModel<*>?)?.apply {
                (data as JsonObject?)?.apply {
                    get("message")?.asString?.let { message ->
                        vm.messageLiveData.postValue(message)
                        vm.loadingLiveData2.postValue(true)
                    }
                }
            }
        }
        onFailure { e -> error = e as Exception }
    }
    // The failure is only kept inside the result handlers and turned into a message here, so
    // loading is switched off afterwards on both paths.
    error?.let { e -> vm.messageLiveData.postValue(vm.repository.getErrorMessage(e)) }
    vm.loadingLiveData.postValue(false)
}
