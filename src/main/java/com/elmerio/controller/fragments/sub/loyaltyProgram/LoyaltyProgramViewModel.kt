/*
 * Holds the loyalty program state and runs two network calls: fetching the program and exchanging
 * points for a prize. Both run in viewModelScope and set loadingLiveData true before the request
 * and false after it. Failures are reported through messageLiveData. The fetched program goes into
 * the shared prizeAdapter, and carts returned by an exchange go out on cartUpdates.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import com.google.gson.Gson
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.ResponseModel
import com.elmerio.utils.BaseViewModel
import app.network2.CartRepository
import helpers.jsonToString
import kotlinx.coroutines.launch
import app.loyalty.LoyaltyAdapter
import extensions.LazyExtensions.apiService

class LoyaltyProgramViewModel(val repository: CartRepository) :
    BaseViewModel() {
    /**
     * Stays null until a fetch succeeds with data; the fragment checks it to avoid fetching again.
     */
    var program : LoyaltyProgram?=null
    val prizeAdapter = LoyaltyAdapter()
    val cartUpdates = MutableLiveData<CartModel>()

    fun fetchLoyaltyProgram() {
        viewModelScope.launch() {
            loadingLiveData.postValue(true)
            val result = repository.requestAsync(apiService().getLoyaltyProgram()).await()
            result.onSuccess { response ->
                ((response as ResponseModel<*>?)?.data as LoyaltyProgram?)?.let {
                    program = it
                    prizeAdapter.loyaltyProgram = it
                    // viewModelScope runs on the main dispatcher, so the adapter is refreshed on
                    // the main thread.
                    prizeAdapter.notifyDataSetChanged()
                }
            }
            result.onFailure {
                // handleError turns the failure into the text that is posted.
                messageLiveData.postValue(repository.handleError(it as Exception))
            }
            // Cleared after both success and failure.
            loadingLiveData.postValue(false)
        }
    }

    fun postExchangePoints(id: Long, prizeId: Long) {
        viewModelScope.launch() {
            loadingLiveData.postValue(true)
            val result = repository.requestAsync(
                apiService().exchangeLoyaltyPoints(id, JsonObject().apply {
                    // Example: prize 12 gives the body {"loyalty_prize_id":12}, while the cart id
                    // goes as a separate argument.
                    addProperty("loyalty_prize_id", prizeId)
                })).await()
            result.onSuccess { response ->
                ((response as ResponseModel<*>?)?.data as JsonObject?)?.let {
                    // "message" and "cart" are checked on their own, so a response may carry
                    // either, both or neither.
                    if (it.has("message")) {
                        messageLiveData.postValue(it.get("message").asString)
                    }
                    // The updated cart comes back embedded in the response
                    if (it.has("cart")) {
                        val cartJson = it.getAsJsonObject("cart")
                        // The cart object is turned back into a JSON string and parsed by Gson
                        // into a CartModel.
                        val cartModel: CartModel = Gson().fromJson(jsonToString(cartJson), CartModel::class.java) as CartModel
                        cartUpdates.postValue(cartModel)
                    }
                }
            }
            result.onFailure {
                messageLiveData.postValue(repository.handleError(it as Exception))
            }
            loadingLiveData.postValue(false)

        }
    }

}
