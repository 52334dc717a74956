/*
 * Asks the repository for a product's booking data and shows a progress flag while the call runs.
 * A redirect URL goes to messageLiveData2 and a failure goes to titleLiveData as an error message.
 */
package app.productdetails.listeners

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel
import extensions.LazyExtensions

suspend fun CommentsAndOffersViewModel.bookingDataCoroutine(id: Long) {
    visibleLiveData.postValue(true)
    with(repository.requestBooking(LazyExtensions.getApiService().getBookingProduct(id)).await()) {
        (getOrNull()?.data as JsonObject?)?.let {
            // A URL is posted only when both the redirect object and its url key exist. Otherwise
            // a successful result posts nothing.
            if (it.has("redirect") && it.getAsJsonObject("redirect").has("url"))
                messageLiveData2.postValue(it.getAsJsonObject("redirect").get("url").asString)
        }
        exceptionOrNull()?.let { titleLiveData.postValue(repository.toErrorMessage(it as Exception)) }
    }
    visibleLiveData.postValue(false)
}
