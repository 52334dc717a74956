/*
 * Declares store-wide calls for about settings, static pages and their comments, translations,
 * advertisements, order details, reordering and cancelling, loyalty points, brands, notifications
 * and the app schema. Every method returns Deferred, so the Retrofit client must register a call
 * adapter that produces it. A caller gets a result only by awaiting it. Page ids and language
 * codes are Strings placed into the path.
 */
package me

import com.google.gson.JsonObject
import com.elmerio.model.AdModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.Notification
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Page
import com.elmerio.model.components.order.OrderDetails
import com.elmerio.model.components.order.SendCommentResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods return Deferred wrappers rather than suspending, so callers decide when and how each request
 * runs.
 */
interface StoreService {

    @GET("store/about")
    fun getStoreAbout(): Deferred<ResponseListModel<SettingAbout>>

    @GET("store/pages/{page_id}")
    fun getPage(@Path("page_id") page: String): Deferred<ResponseModel<Page>>

    /**
     * A PATCH with no body, where lang only fills the path, so lang ar gives
     * customers/languages/ar.
     */
    @PATCH("customers/languages/{lang}")
    fun setCustomerLanguage(@Path("lang") lang: String): Deferred<JsonObject>

    /**
     * Kotlin callers that omit index and pageSize request page 1 with 20 per page. The page query
     * is separate from the page_id path value.
     */
    @GET("store/pages/{page_id}/comments")
    fun getPageComments(
        @Path("page_id") page: String,
        @Query("page") index: Int = 1,
        @Query("per_page") pageSize: Int = 20
    ): Deferred<ResponseListModel<Comment>>

    @POST("store/pages/{page_id}/comments")
    fun addPageComment(
        @Path("page_id") page: String,
        @Body body: HashMap<String, String>
    ): Deferred<ResponseModel<SendCommentResponse>>

    /**
     * lang becomes the file name, so lang en requests translations/en.json, which decodes directly
     * into LanguageWords with no ResponseModel wrapper.
     */
    @GET("translations/{lang}.json")
    fun getLanguageWords(@Path("lang") lang: String): Deferred<LanguageWords>

    @GET("advertisements")
    fun getAdvertisements(): Deferred<ResponseListModel<AdModel>>

    @GET("products/{product_id}/comments")
    fun getProductComments(
        @Path("product_id") productId: Long,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): Deferred<ResponseListModel<Comment>>

    @GET("orders/{order_id}")
    fun getOrderDetails(@Path("order_id") orderId: Long): Deferred<ResponseModel<OrderDetails>>

    /**
     * POST here and PUT in replaceLoyaltyPointExchange use the same path and the same JsonObject
     * body, differing only in HTTP method.
     */
    @POST("cart/{cart_id}/exchange_loyalty_point")
    fun exchangeLoyaltyPoints(
        @Path("cart_id") cartId: Long,
        @Body body: JsonObject
    ): Deferred<ResponseModel<JsonObject>>

    @PUT("cart/{cart_id}/exchange_loyalty_point")
    fun replaceLoyaltyPointExchange(
        @Path("cart_id") cartId: Long,
        @Body body: JsonObject
    ): Deferred<ResponseModel<JsonObject>>

    @GET("loyalty-system/program")
    fun getLoyaltyProgram(): Deferred<ResponseModel<LoyaltyProgram>>

    /**
     * name is sent as keyword, so name a, index 2 and pageSize 10 give
     * brands?keyword=a&page=2&per_page=10.
     */
    @GET("brands")
    fun getBrands(
        @Query("keyword") name: String,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): Deferred<ResponseListModel<Brand>>

    @GET("reorder/{order_id}")
    fun reorderOrder(@Path("order_id") orderId: Long): Deferred<ResponseModel<JsonObject>>

    /**
     * A POST with the order id in the path and no body.
     */
    @POST("orders/cancel/{order_id}")
    fun cancelOrder(@Path("order_id") orderId: Long): Deferred<ResponseModel<JsonObject>>

    @GET("notifications")
    fun getNotifications(@Query("page") page: Int): Deferred<ResponseListModel<Notification>>

    /**
     * A POST with no body, where the notification id travels as the id query, so id 5 gives
     * notifications?id=5.
     */
    @POST("notifications")
    fun markNotificationRead(@Query("id") id: String): Deferred<ResponseModel<Notification>>

    @GET("mobile-app/schema")
    fun getAppSchema(): Deferred<ResponseModel<SchemaModel>>
}
