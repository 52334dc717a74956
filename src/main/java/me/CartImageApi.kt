/*
 * Declares a multipart cart image upload and a booking product lookup. Both return Deferred, which
 * Retrofit can produce only when a Deferred call adapter is registered on the client, and callers
 * await it to get the result.
 */
package me

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface CartImageApi {

    @Multipart
    @POST("cart/{cart}/image")
    fun uploadCartImage(
        @Path("cart") cartId: Long,
        @Part image: List<MultipartBody.Part>
    ): Deferred<ResponseModel<JsonObject>>

    @GET("cart/booking/product/{product_id}")
    fun getBookingProduct(@Path("product_id") productId: Long): Deferred<ResponseModel<JsonObject>>
}
