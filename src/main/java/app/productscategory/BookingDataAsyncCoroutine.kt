/*
 * Fetches booking data for a source id and publishes the outcome through the view model's live
 * data, raising a busy flag while the request runs.
 */
package app.productscategory

import extensions.LazyExtensions
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel
import com.elmerio.model.ResponseModel

internal suspend fun ProductsCategoryViewModel.bookingDataAsync(sourceId: Long) {
    visibleLiveData.postValue(true)
    val result = repository.fetchBookingData(LazyExtensions.getApiService().getBookingProduct(sourceId)).await()
    // On success, state changes only when there is a redirect object that carries a url. That url
    // string is posted to titleData, and any other payload posts nothing.
    result.onSuccess { response ->
        val responseData = (response as ResponseModel<*>?)?.data as JsonObject?
        if (responseData?.has("redirect") == true) {
            val redirectData = responseData.getAsJsonObject("redirect")
            if (redirectData.has("url")) {
                titleData.postValue(redirectData.get("url").asString)
            }
        }
    }.onFailure {
        // Failures go to titleLiveData as an error resource, which is a different stream from the
        // one the url goes to.
        titleLiveData.postValue(repository.toErrorResource(it as Exception))
    }
    visibleLiveData.postValue(false)
}
