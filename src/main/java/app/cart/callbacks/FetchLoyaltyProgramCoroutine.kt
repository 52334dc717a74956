/*
 * Loads the loyalty program into its LiveData once, posting loading flags around the request and
 * mapping failures into a message. Once a value is held, later calls only re-post it so observers
 * fire again.
 */
package app.cart.callbacks

import extensions.LazyExtensions.apiService
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.ResponseModel

suspend fun CardViewModel.fetchLoyaltyProgram() {
    // A failed or data-less reply leaves the value null, so the next call retries.
    if (loyaltyProgramLiveData.value == null) {
        loadingLiveData.postValue(true)
        repository.request(apiService().getLoyaltyProgram()).await()
            .onSuccess {
                (it as ResponseModel<LoyaltyProgram>?)?.data?.let { data ->
                    loyaltyProgramLiveData.postValue(data)
                }
            }.onFailure {
                messageLiveData.postValue(repository.mapError(it as Exception))
            }
        loadingLiveData.postValue(false)
    } else {
        // Already loaded: re-emit the cached value
        loyaltyProgramLiveData.postValue(loyaltyProgramLiveData.value)
    }
}
