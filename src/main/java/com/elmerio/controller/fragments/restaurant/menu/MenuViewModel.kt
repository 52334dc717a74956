/*
 * Handles cart work for the menu screen. loadCart starts a cart request and passes each Resource
 * it emits to onEvent for as long as the given lifecycle owner is active. postAssignShipping
 * builds a shipping-assignment body from a branch and sends it through the injected repository,
 * suspending until the reply arrives. onEvent has to be set before loadCart emits, or the results
 * are lost.
 */
package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import me.CartShippingApi
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.CartModel
import com.elmerio.model.ResponseListModel
import com.elmerio.utils.BaseViewModel
import network.ApiClient.retrofit as provideRetrofit
import app.network2.CartRepository
import app.network2.Resource
import app.repo.CartRequests
import java.util.HashMap

class MenuViewModel(private val repository: CartRepository) : BaseViewModel() {
    /**
     * Receives every Resource from loadCart. While it is null, emissions are dropped without error
     * because of the safe call.
     */
    var onEvent: ((Resource<*>) -> Unit)? = null
    var cartResponse: ResponseListModel<CartModel>? = null

    fun loadCart(lifecycleOwner: LifecycleOwner, type: Int, branchId: Long) {
        CartRequests().makeRequest(
            type,
            branchId,
            updateHeader = true
        ).observe(lifecycleOwner, Observer {
            onEvent?.invoke(it)
        })
    }

    /**
     * Returns at once when branch is null. A restaurant branch is sent with shipping_type "branch"
     * and its id as branch_id. Any other branch is sent as an address, with lat, lng and
     * address_id read from the same object. A missing coordinate or id is sent as 0.0. The call
     * has to run inside a coroutine, since await suspends until the repository's deferred result
     * completes.
     */
    internal suspend fun postAssignShipping(branch: BranchRestaurant?, branchId: Long) {
        if (branch == null) return
        val api = provideRetrofit().create(CartShippingApi::class.java)
        val request = HashMap<String, Any>()
        // Set before the branch check, so both kinds of shipping body carry it.
        request["hide_forms"] = true

        if (branch.isRestaurant) {
            request["shipping_type"] = "branch"
            request["branch_id"] = branch.id ?: 0.0
        } else {
            request["lat"] = branch.lat ?: 0.0
            request["lng"] = branch.lng ?: 0.0
            request["shipping_type"] = "address"
            request["address_id"] = branch.id ?: 0.0
        }
        repository.request(api.assignShipping(branchId, request)).await()
    }
}
