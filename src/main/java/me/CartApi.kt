/*
 * Declares the suspending cart calls: creating a cart, reading it and its status, coupons, adding,
 * updating and removing items, assigning the cart and uploading option images. Every cart id
 * parameter is typed Any and is rendered into the path as a string, so the same method accepts a
 * numeric id or a text one. Item changes decode into OnAddItemToCart or UpdateCartModel, and the
 * remaining calls return raw JsonObject payloads or BaseModel.
 */
package me

import com.google.gson.JsonObject
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.components.order.BaseModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {

    @GET("cart/generate")
    suspend fun generateCart(): ResponseModel<JsonObject>

    @GET("cart/{cart}")
    suspend fun getCart(@Path("cart") cartId: Any): ResponseListModel<CartModel>

    /**
     * Both flags are sent as query text, so validateCart true with deepLinking false gives
     * cart/{id}/status?validate_cart=true&deeplinking=false.
     */
    @GET("cart/{cart}/status")
    suspend fun getCartStatus(
        @Path("cart") cartId: Any,
        @Query("validate_cart") validateCart: Boolean,
        @Query("deeplinking") deepLinking: Boolean
    ): ResponseModel<CartStatus>

    /**
     * The coupon body is a String-to-String map, unlike the other cart bodies, which accept values
     * of any type.
     */
    @POST("cart/{cart_id}/coupon")
    suspend fun applyCoupon(
        @Path("cart_id") cartId: Any,
        @Body coupon: HashMap<String, String>
    ): ResponseModel<JsonObject>

    @PUT("cart/{cart_id}/coupon")
    suspend fun updateCartCoupon(@Path("cart_id") cartId: Any): ResponseModel<JsonObject>

    @POST("cart/{cart_id}/item/{product_id}/add")
    suspend fun addItemToCart(
        @Path("cart_id") cartId: Any,
        @Path("product_id") productId: Long,
        @Body params: HashMap<String, Any>
    ): ResponseModel<OnAddItemToCart>

    /**
     * Uses the same path shape and response type as addItemToCart, but the path ends in quick-add
     * and the placeholder is named cart.
     */
    @POST("cart/{cart}/item/{product_id}/quick-add")
    suspend fun quickAddItemToCart(
        @Path("cart") cartId: Any,
        @Path("product_id") productId: Long,
        @Body params: HashMap<String, Any>
    ): ResponseModel<OnAddItemToCart>

    @GET("cart/{cart_id}/assign")
    suspend fun assignCart(@Path("cart_id") cartId: Any): BaseModel

    @PUT("cart/{cart_id}/item/{item_id}")
    suspend fun updateCartItem(
        @Path("cart_id") cartId: Any,
        @Path("item_id") itemId: Long,
        @Body params: HashMap<String, Any>
    ): ResponseModel<UpdateCartModel>

    @DELETE("cart/{cart_id}/item/{item_id}")
    suspend fun removeCartItem(
        @Path("cart_id") cartId: Any,
        @Path("item_id") itemId: Long
    ): ResponseModel<UpdateCartModel>

    /**
     * Every image part is added to the multipart request exactly as built.
     */
    @Multipart
    @POST("cart/{cart}/option-image")
    suspend fun uploadOptionImage(
        @Path("cart") cartId: Any,
        @Part images: List<MultipartBody.Part>
    ): ResponseModel<JsonObject>
}
