/*
 * Handles an item's action tap from the favorites list, choosing a path by its type string. For
 * "booking", a guest is sent to the auth screen through the fragment's function listener. A
 * signed-in user instead gets a coroutine in the view model's scope that fetches the booking
 * product and posts either a redirect URL or an error message to the view model's LiveData. Any
 * other type sends a cart request whose LiveData is observed by a FavoritesCartObserver tied to
 * the fragment's view lifecycle.
 */
package app.favorites.observers

import androidx.lifecycle.viewModelScope
import extensions.LazyExtensions.getApiService as apiService
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.enums.FragmentFunctionType
import kotlinx.coroutines.launch
import app.preferences.CartStorage
import app.repo.CartRequests
import device.DeviceUtils

class FavoriteActionListener(val fragment: FavoritesListFragment) : (Long, String) -> Unit {

    override fun invoke(favoriteItemId: Long, type: String) {
        // Booking items request their redirect URL, other items go through a cart request
        if (type == "booking") {
            if (DeviceUtils.isGuest()) {
                fragment.functionListener?.handleFunction(
                    FragmentFunctionType.OpenAuthActivity,
                    null
                )
            } else {
                val viewModel = fragment.viewModel
                // visibleLiveData is set true before the request and false after it, on success
                // and failure alike; postValue hands each value to the main thread.
                viewModel.viewModelScope.launch {
                    viewModel.visibleLiveData.postValue(true)
                    val repoResults = viewModel.repository.executeAsync(
                        apiService()
                            .getBookingProduct(favoriteItemId)
                    )
                    val result = repoResults.await()
                    if (result.isSuccess) {
                        val result1 = result.getOrNull()
                        // The URL is posted only when data is a JSON object holding "redirect"
                        // with a nested "url"; otherwise a success posts no message.
                        val userJson = result1?.data as JsonObject?
                        if (userJson != null && userJson.has("redirect")) {
                            val url = userJson.getAsJsonObject("redirect")
                            if (url.has("url")) {
                                viewModel.messages.postValue(url["url"].asString)
                            }
                        }
                    }
                    if (result.isFailure) {
                        // On failure the repository turns the exception into text, which is shown
                        // through titleLiveData.
                        result.exceptionOrNull()?.let { e ->
                            viewModel.titleLiveData.postValue(viewModel.repository.errorMessage(e as Exception))
                        }
                    }
                    viewModel.visibleLiveData.postValue(false)
                }
            }

        } else {
            // Observing with viewLifecycleOwner drops the observer once the fragment's view is
            // destroyed; with no stored cart the cart id falls back to 0.
            CartRequests().makeRequest(
                3,
                CartStorage.getInstance().getCart(fragment.requireContext())?.cartId ?: 0,
                favoriteItemId,
                1
            )
                .observe(fragment.viewLifecycleOwner, FavoritesCartObserver(fragment, 1))
        }

    }

}
