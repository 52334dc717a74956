/*
 * Shared entry points for Java and Kotlin callers: the service getters each delegate to
 * ApiClient.create for one interface, several names returning the same store service. The two
 * refreshes start a request and observe its result with the restaurant activity as lifecycle
 * owner, handing the data to cart storage or to a restaurant observer.
 */
package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.network2.ApiStatus
import app.preferences.CartStorage
import app.repo.CartRequests
import app.repo.ProfileRequests
import app.restaurant.injection.RestaurantObserver
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.CartModel
import com.elmerio.model.ResponseListModel
import me.CartImageApi
import me.GiftApi
import me.StoreService
import network.ApiClient

/**
 * Shared accessors: the Retrofit services of `me/` (one instance each, from [ApiClient]), a
 * drawable loader, and the restaurant screen's cart-count and profile refreshes.
 */
object LazyExtensions {
    @JvmStatic fun apiService(): StoreService = ApiClient.create(StoreService::class.java)
    @JvmStatic fun storeService(): StoreService = apiService()
    @JvmStatic fun getApi(): StoreService = apiService()
    @JvmStatic fun notificationsApi(): StoreService = apiService()
    @JvmStatic fun getApiService(): CartImageApi = ApiClient.create(CartImageApi::class.java)
    @JvmStatic fun giftApi(): GiftApi = ApiClient.create(GiftApi::class.java)

    @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    /** Reloads the saved cart and stores its item count (action 4 of [CartRequests]). */
    @JvmStatic fun refreshCartCount(activity: MainRestaurantActivity) {
        // No saved cart means no request, and the stored count is left as it was.
        val cart = CartStorage.instance.getCart(activity) ?: return
        CartRequests().makeRequest(4, cart.cartId).observe(activity) { resource ->
            if (resource.status == ApiStatus.SUCCESS) {
                @Suppress("UNCHECKED_CAST")
                val items = (resource.data as? ResponseListModel<CartModel>)?.data?.firstOrNull()?.items
                // Counts units, not lines: quantities 2 and 3 give 5, a missing quantity counts as
                // 0, and an absent list stores 0.
                CartStorage.instance.setCartCount(activity, items?.sumOf { it.quantity ?: 0 } ?: 0)
            }
        }
    }

    /** Reloads the signed-in user; [RestaurantObserver] saves it and updates the drawer header. */
    @JvmStatic fun refreshProfile(activity: MainRestaurantActivity) {
        // Request action 1 pairs with observer type 1; the observer, not this method, handles the
        // result.
        ProfileRequests().makeRequest(1).observe(activity, RestaurantObserver(activity, 1))
    }
}
