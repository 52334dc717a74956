/*
 * Sends a prize id to the loyalty exchange endpoint for a cart. It posts the reply's message and
 * updated cart to the view model's LiveData, with the loading flag set around the call.
 */
package app.cart.callbacks

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.model.CartModel
import com.elmerio.model.ResponseModel
import com.google.gson.Gson
import extensions.LazyExtensions.apiService
import helpers.toJson

suspend fun CardViewModel.removeExchangePoints(cartId: Long, prizeId: Long) {
    loadingLiveData.postValue(true)
    repository.request(apiService().replaceLoyaltyPointExchange(cartId, JsonObject().apply {
        addProperty("loyalty_prize_id", prizeId)
    })).await().onSuccess { result ->
        (result as ResponseModel<JsonObject>?)?.data?.let { json ->
            if (json.has("message")) { messageLiveData.postValue(json["message"].asString) }
            // The cart object is turned back into JSON text and parsed into CartModel. Message and
            // cart are posted independently, each only if present.
            if (json.has("cart")) { cartLiveData.postValue(Gson().fromJson(json.getAsJsonObject("cart").toJson(), CartModel::class.java)) }
        }
    }.onFailure { messageLiveData.postValue(repository.mapError(it as Exception)) }
    loadingLiveData.postValue(false)
}
