/*
 * Fetches the booking product for bookingId, posts its redirect url to filterLiveData or a handled
 * error to titleLiveData, and brackets the request with visibleLiveData true, then false.
 */
package app.feed

import extensions.LazyExtensions
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import com.elmerio.model.ResponseModel

suspend fun ShoppingFeedViewModel.bookingDataAsync(bookingId: Long) {
    visibleLiveData.postValue(true)
    val response = repository.fetchBooking(LazyExtensions.getApiService().getBookingProduct(bookingId)).await()
    (response.getOrNull() as ResponseModel<*>?)
        ?.run {
            (data as JsonObject?)?.run {
                // Nothing is posted unless data holds a redirect object that has a url key.
                if (has("redirect") && getAsJsonObject("redirect").has("url"))
                    filterLiveData.postValue(getAsJsonObject("redirect").get("url").asString)

            }
        }
    response.exceptionOrNull()?.run {
        titleLiveData.postValue(repository.handleError(this as Exception))
    }
    visibleLiveData.postValue(false)
}
