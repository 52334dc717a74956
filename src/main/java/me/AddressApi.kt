/*
 * Declares the suspending Retrofit calls for saved delivery locations, store branches and
 * assigning shipping to a cart. Each relative path resolves against the client's base URL, and the
 * map bodies are serialized by the configured converter. Adding, updating and listing locations
 * all decode into BranchRestaurant.
 */
package me

import com.google.gson.JsonObject
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {

    @POST("address/location")
    suspend fun addLocation(@Body body: HashMap<String, Any>): ResponseModel<BranchRestaurant>

    /**
     * locationId fills the path and soft is appended as a query value, so id 7 with soft 1 gives
     * address/location/7?soft=1.
     */
    @PUT("address/location/{location_id}")
    suspend fun updateLocation(
        @Path("location_id") locationId: Long,
        @Query("soft") soft: Int,
        @Body body: HashMap<String, Any>
    ): ResponseModel<BranchRestaurant>

    @GET("address")
    suspend fun getAddresses(): ResponseListModel<BranchRestaurant>

    @DELETE("address/{location_id}")
    suspend fun deleteLocation(@Path("location_id") locationId: Long): ResponseModel<JsonObject>

    @GET("branches")
    suspend fun getBranches(): ResponseListModel<BranchRestaurant>

    @POST("cart/{cart}/assign-shipping")
    suspend fun assignShippingToCart(
        @Path("cart") cartId: Long,
        @Body body: HashMap<String, Any>
    ): JsonObject
}
