/*
 * Covers the buy-as-gift path: searching and loading products, uploading gift images, submitting
 * the gift as a JsonObject body, and decoding an id. Each call returns Deferred, so the Retrofit
 * client needs a call adapter that produces Deferred.
 */
package me

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Gift flows reuse product search and details endpoints through Deferred wrappers.
 */
interface GiftApi {

    /**
     * name is sent as query and index as page, so name ring, index 2 and pageSize 10 give
     * products/search?query=ring&sort_by={sortBy}&page=2&per_page=10.
     */
    @GET("products/search")
    fun searchGiftProducts(
        @Query("query") name: String,
        @Query("sort_by") sortBy: String,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): Deferred<ProductsCategory>

    @GET("products/{product_id}/details")
    fun getGiftProductDetails(@Path("product_id") productId: Long): Deferred<ResponseModel<ProductDetails>>

    /**
     * Posts the JsonObject body unchanged to the product's buy-as-gift path and returns the raw
     * JsonObject reply.
     */
    @POST("products/{product_id}/buy-as-gift")
    fun submitGift(
        @Path("product_id") productId: Long,
        @Body body: JsonObject
    ): Deferred<JsonObject>

    @Multipart
    @POST("products/buy-as-gift/images/upload")
    fun uploadGiftImages(@Part images: List<MultipartBody.Part>): Deferred<ResponseModel<JsonObject>>

    @POST("decode-id")
    fun decodeGiftId(@Body body: HashMap<String, String>): Deferred<ResponseModel<JsonObject>>
}
