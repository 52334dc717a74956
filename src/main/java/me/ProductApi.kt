/*
 * Declares the suspending catalogue calls: product lists by sales, recency, offers, category, tag
 * and search, product details, special offers, size guides and comments, favourites, brands, quick
 * checkout, id decoding and availability requests. The paged listings share the sort_by, page and
 * per_page queries and decode into ProductsCategory. Single resources come wrapped in
 * ResponseModel and lists in ResponseListModel. Several of these endpoints are also reached
 * through GiftApi or StoreService, which return Deferred instead of suspending.
 */
package me

import com.google.gson.JsonObject
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.BrandDetailsResponse
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Favorite
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.order.SendCommentResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    @GET("products/maybe-you-like/{product_id}")
    suspend fun getSimilarProducts(@Path("product_id") productId: Long): ResponseListModel<Product>

    /**
     * index maps to page and pageSize to per_page, so sortBy s, index 1 and pageSize 20 give
     * products/most-sales?sort_by=s&page=1&per_page=20. The latest and offers calls follow the
     * same pattern.
     */
    @GET("products/most-sales")
    suspend fun getMostSoldProducts(
        @Query("sort_by") sortBy: String,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): ProductsCategory

    @GET("products/latest")
    suspend fun getLatestProducts(
        @Query("sort_by") sortBy: String,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): ProductsCategory

    @GET("products/offers")
    suspend fun getOfferProducts(
        @Query("sort_by") sortBy: String,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): ProductsCategory

    /**
     * categoryId is a String, so it is placed into the path exactly as passed, after URL encoding.
     */
    @GET("products/category/{category_id}")
    suspend fun getCategoryProducts(
        @Path("category_id") categoryId: String,
        @Query("sort_by") sortBy: String,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): ProductsCategory

    /**
     * Same endpoint and query names as GiftApi.searchGiftProducts, which returns Deferred instead of
     * suspending.
     */
    @GET("products/search")
    suspend fun searchProducts(
        @Query("query") name: String,
        @Query("sort_by") sortBy: String,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): ProductsCategory

    @GET("products/favorites")
    suspend fun getFavoriteProducts(): ResponseListModel<Favorite>

    /**
     * Adding and removing a favourite use the same path and differ only by POST versus DELETE. The
     * Void payload type carries no data.
     */
    @POST("products/favorites/{product_id}")
    suspend fun addProductToFavorites(@Path("product_id") productId: Long): ResponseModel<Void>

    @DELETE("products/favorites/{product_id}")
    suspend fun removeProductFromFavorites(@Path("product_id") productId: Long): ResponseModel<Void>

    @GET("products/tags/{tag_id}")
    suspend fun getProductsByTag(@Path("tag_id") tagId: Long): ProductsCategory

    /**
     * Same path as GiftApi.getGiftProductDetails, which returns Deferred.
     */
    @GET("products/{product_id}/details")
    suspend fun getProductDetails(@Path("product_id") productId: Long): ResponseModel<ProductDetails>

    @GET("products/{product_id}/specialoffer")
    suspend fun getProductSpecialOffers(@Path("product_id") productId: Long): ResponseListModel<SpecialOffer>

    @GET("products/{product_id}/size-guides")
    suspend fun getSizeGuides(@Path("product_id") productId: Long): ResponseListModel<SizeGuides>

    @POST("checkout/quick-checkout")
    suspend fun quickCheckout(@Body body: HashMap<String, Any>): ResponseModel<Any>

    /**
     * brandId is a String path value, and the page and per_page queries page through the brand's
     * results, which decode as BrandDetailsResponse.
     */
    @GET("brands/{brand_id}")
    suspend fun getBrandDetails(
        @Path("brand_id") brandId: String,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): BrandDetailsResponse

    /**
     * Unlike StoreService.getBrands, this sends no keyword query.
     */
    @GET("brands")
    suspend fun getBrands(
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): ResponseListModel<Brand>

    /**
     * Same decode-id endpoint as GiftApi.decodeGiftId, also posting a String-to-String map.
     */
    @POST("decode-id")
    suspend fun decodeId(@Body body: HashMap<String, String>): ResponseModel<JsonObject>

    @POST("products/{product_id}/availability-notify")
    suspend fun requestAvailabilityNotify(
        @Path("product_id") productId: Long,
        @Body body: HashMap<String, Any>
    ): ResponseModel<Void>

    @GET("products/{product_id}/buy-as-gift")
    suspend fun getBuyAsGiftInfo(@Path("product_id") productId: Long): ResponseModel<JsonObject>

    /**
     * Same path and queries as StoreService.getProductComments, which returns Deferred.
     */
    @GET("products/{product_id}/comments")
    suspend fun getProductComments(
        @Path("product_id") productId: Long,
        @Query("page") index: Int,
        @Query("per_page") pageSize: Int
    ): ResponseListModel<Comment>

    @POST("products/{product_id}/comments")
    suspend fun addProductComment(
        @Path("product_id") productId: Long,
        @Body body: HashMap<String, String>
    ): ResponseModel<SendCommentResponse>
}
