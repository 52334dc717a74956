/*
 * Routes an add-to-cart tap from the brand product list according to the product's type. A product
 * whose type is exactly "booking" needs a signed-in user. Guests are sent to authentication. For
 * other users, a coroutine in the fragment view model's scope fetches the booking product and
 * posts either a redirect url or an error message to the view model's live data. Any other type
 * goes through a cart request, and its LiveData result is observed for the fragment's view
 * lifecycle.
 */
package app.brands.details

import androidx.lifecycle.viewModelScope
import network.ApiClient
import device.DeviceUtils
import app.preferences.CartStorage
import app.repo.CartRequests
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.ResponseModel
import com.elmerio.model.enums.FragmentFunctionType
import kotlinx.coroutines.launch

class AddToCartHandler(
    private val fragment: BrandDetailsFragment
) : (Long, String) -> Unit {

    override fun invoke(productId: Long, productType: String) {
        // The match is exact and case-sensitive, so any other type string takes the regular cart
        // path.
        if (productType == "booking") {
            handleBookingProduct(productId)
        } else {
            handleRegularProduct(productId)
        }
    }

    private fun handleBookingProduct(productId: Long) {
        if (DeviceUtils.isGuest()) {
            fragment.callback?.handleFunction(FragmentFunctionType.OpenAuthActivity, null)
        } else {
            fragment.viewModel.run {
                viewModelScope.launch {
                    // The visibility flag is posted true before the request and false only after
                    // both outcome handlers have run, so it brackets the whole await.
                    visibleLiveData.postValue(true)
                    val result = repository.callAsync(
                        ApiClient.create(me.CartImageApi::class.java).getBookingProduct(productId)
                    ).await()

                    result.onSuccess { value ->
                        val response = value as ResponseModel<*>?
                        (response?.data as JsonObject?)?.let { jsonObject ->
                            if (jsonObject.has("redirect")) {
                                // Something is posted only when the data object has a redirect
                                // object that holds a url. A null body or a missing key posts
                                // nothing and leaves brandIdLiveData unchanged.
                                val redirect = jsonObject.getAsJsonObject("redirect")
                                if (redirect.has("url")) {
                                    brandIdLiveData.postValue(redirect.get("url").asString)
                                }
                            }
                        }
                    }
                    // On failure, the repository's message for the error is posted to
                    // titleLiveData instead.
                    result.onFailure { error ->
                        titleLiveData.postValue(repository.getErrorMessage(error as Exception))
                    }
                    visibleLiveData.postValue(false)
                }
            }
        }
    }

    private fun handleRegularProduct(productId: Long) {
        // Without an attached context, no request is made at all.
        fragment.context?.let { ctx ->
            fragment.viewModel.run {
                // When no cart is stored, the request goes out with cart id 0 and quantity 1.
                CartRequests().makeRequest(
                    action = 3,
                    cartId = CartStorage.instance.getCart(ctx)?.cartId ?: 0L,
                    productId = productId,
                    quantity = 1
                ).observe(fragment.viewLifecycleOwner, ObserverCallback(this, 1))
            }
        }
    }
}
