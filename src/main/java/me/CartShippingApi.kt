package me

import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Same endpoint as AddressApi.assignShippingToCart, but returns Deferred instead of suspending.
 */
interface CartShippingApi {

    @POST("cart/{cart}/assign-shipping")
    fun assignShipping(
        @Path("cart") cartId: Long,
        @Body body: HashMap<String, Any>
    ): Deferred<JsonObject>
}
