/*
 * Loads one order's details through the cart repository and publishes them to the fragment through
 * single-event live data. Each fetch posts loading true and awaits the repository call. On success
 * it adds the items to the shared adapter and posts the details, and on failure it posts an error
 * message. It posts loading false after either outcome. The adapter and actions list are held here
 * so the fragment and the options sheet read the same instances.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import adapters.ClickCommand
import androidx.lifecycle.viewModelScope
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.OrderDetails
import com.elmerio.utils.BaseViewModel
import extensions.LazyExtensions
import dagger.hilt.android.lifecycle.HiltViewModel
import app.dispatch.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network2.CartRepository
import app.orderdetails.OrderActionDetails as OrderDetailsAction

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(val repository: CartRepository)
    : BaseViewModel() {
    /**
     * Stable ids let the adapter keep item views matched to items across refreshes.
     */
    val adapter = ClickCommand().apply { setHasStableIds(true) }
    /**
     * The fragment copies this list into the options sheet's arguments.
     */
    val actions = arrayListOf<OrderDetailsAction>()

    val loadingLiveData2 = SingleEventLiveData<Boolean>()
    val orderIdLiveData = SingleEventLiveData<Long>()
    val orderDetailsLiveData = SingleEventLiveData<OrderDetails>()

    fun fetchOrderDetails(orderId : Long) {
        viewModelScope.launch { loadingLiveData.postValue(true)
            // await suspends the coroutine until the request finishes, so the success and failure
            // blocks run after the result arrives.
            val result = repository.loadOrderDetails(LazyExtensions.apiService().getOrderDetails(orderId)).await()
            result.onSuccess {
                // A null response or null data skips both the adapter update and the details post.
                val data = (it as ResponseModel<OrderDetails>?)?.data
                if (data != null) {
                    // Null items are passed as an empty list.
                    adapter.addData(data.items ?: arrayListOf())
                    orderDetailsLiveData.postValue(data)
                }
            }
            result.onFailure { messageLiveData.postValue(repository.errorLoadingData(it as Exception)) }
            // Runs after either branch, so the loading flag always returns to false once the call
            // completes.
            loadingLiveData.postValue(false) }
    }
}
