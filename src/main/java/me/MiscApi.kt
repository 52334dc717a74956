/*
 * Groups suspending calls for store settings, homepage components, payment methods, order lists,
 * product categories and ratings, plus a device registration that returns a Call. The list
 * endpoints take a page query. The three rating submissions share one shape: a free-form map
 * posted to rating/store, rating/shipping or rating/products and decoded as ResponseModel<Any>.
 */
package me

import com.google.gson.JsonObject
import com.elmerio.model.OrderDetailsRating
import com.elmerio.model.OrderRating
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.order.Order
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MiscApi {

    /**
     * Same endpoint as StoreService.getStoreAbout, but suspending instead of returning Deferred.
     */
    @GET("store/about")
    suspend fun getStoreAboutSettings(): ResponseListModel<SettingAbout>

    @GET("component/homepage")
    suspend fun getHomepageComponents(@Query("page") page: Int): ResponseListModel<JsonObject>

    /**
     * The payload decodes as a map from each method key to a Boolean flag.
     */
    @GET("payment/methods")
    suspend fun getPaymentMethods(): ResponseModel<HashMap<String, Boolean>>

    @GET("orders")
    suspend fun getOrders(@Query("page") page: Int): ResponseListModel<Order>

    /**
     * Hits the same orders path as getOrders and adds a status query, so status x with page 3
     * gives orders?status=x&page=3.
     */
    @GET("orders")
    suspend fun getOrdersByStatus(
        @Query("status") orderStatus: String,
        @Query("page") page: Int
    ): ResponseListModel<Order>

    @GET("products/categories")
    suspend fun getProductCategories(): ResponseListModel<StoreCategory>

    @GET("rating")
    suspend fun getRatings(): ResponseListModel<OrderRating>

    @GET("rating/{order_id}")
    suspend fun getOrderRating(@Path("order_id") orderId: Long): ResponseModel<OrderDetailsRating>

    @POST("rating/store")
    suspend fun submitStoreRating(@Body body: HashMap<String, Any>): ResponseModel<Any>

    @POST("rating/shipping")
    suspend fun submitShippingRating(@Body body: HashMap<String, Any>): ResponseModel<Any>

    @POST("rating/products")
    suspend fun submitProductRating(@Body body: HashMap<String, Any>): ResponseModel<Any>

    /**
     * Every header value comes from the arguments and is sent exactly as given, including token as
     * the Authorization value. The returned Call sends nothing until it is executed or enqueued.
     */
    @POST("onesignal")
    fun registerOneSignalDevice(
        @Header("store") storeId: String,
        @Header("Authorization") token: String,
        @Header("AppOS") os: String,
        @Body body: HashMap<String, Any>
    ): Call<ResponseBody>
}
