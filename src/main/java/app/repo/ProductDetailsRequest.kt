/*
 * handleRequest maps a type number to one ProductApi call and wraps the reply. makeRequest runs it
 * in a LiveData builder on the IO dispatcher and emits loading, the outcome and then complete, all
 * tagged with the type. Every other public method only forwards to makeRequest with some arguments
 * fixed or renamed, so parameter names do not always match what is sent. Each type ignores the
 * arguments it does not use. Types without a branch, such as 1, 7 or anything above 21, make no
 * call and give no outcome.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network2.Resource
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import me.ProductApi

/** The product requests hold the same calls as [ProductDetailsRequest]. */
typealias ProductsRequests = ProductDetailsRequest

/**
 * The products repository: one call of [ProductApi] per request type, run off the main thread
 * and handed back as LiveData (loading, then the result or an error, then completed), each
 * resource tagged with its type. Types: 0 details, 2 comments, 3 wishlist, 4 brand products,
 * 5 "maybe you like" products, 6 search, 8 category products, 9 offers, 10 special offers, 11 add comment,
 * 12/13 add to/remove from wishlist, 14 notify when available, 15 latest, 16 quick checkout,
 * 17 tag products, 18 a link's coded id (decode-id), 19 size guides, 20 most sold, 21 buy-as-gift info. The members under other names are the
 * forms the screens call.
 */
class ProductDetailsRequest : RetrofitCall<ProductApi>(ProductApi::class.java) {

    /**
     * perPage comes before page here but after it in makeRequest, so positional calls between the
     * two need care.
     */
    suspend fun handleRequest(
        type: Int, productId: Long = 0, query: String? = null, perPage: Int = 10, page: Int = 1, sort: String? = null,
        brandId: String? = null, categoryId: String? = null, comment: String? = null,
        countryCode: String? = null, mobile: String? = null, email: String? = null, name: String? = null,
        items: ArrayList<*>? = null, tagId: Long = 0, optionId: Long = 0
    ): Resource<Any>? {
        val api = callRequestClientApi
        // A null sort is sent as an empty string, as are a null brand id, query or category id in
        // the branches below.
        val sortBy = sort.orEmpty()
        return try {
            val response: Any? = when (type) {
                0 -> api.getProductDetails(productId)
                2 -> api.getProductComments(productId, page, perPage)
                3 -> api.getFavoriteProducts()
                4 -> api.getBrandDetails(brandId.orEmpty(), page, perPage)
                5 -> api.getSimilarProducts(productId)
                6 -> api.searchProducts(query.orEmpty(), sortBy, page, perPage)
                8 -> api.getCategoryProducts(categoryId.orEmpty(), sortBy, page, perPage)
                9 -> api.getOfferProducts(sortBy, page, perPage)
                10 -> api.getProductSpecialOffers(productId)
                11 -> api.addProductComment(productId, hashMapOf("comment" to comment.orEmpty()))
                12 -> api.addProductToFavorites(productId)
                13 -> api.removeProductFromFavorites(productId)
                // Contact fields left null are not sent, and option_id is added only when it is
                // non-zero.
                14 -> api.requestAvailabilityNotify(productId, contactBody(countryCode, mobile, email, name).apply {
                    if (optionId != 0L) put("option_id", optionId)
                })
                15 -> api.getLatestProducts(sortBy, page, perPage)
                // A null items list sends only the contact fields.
                16 -> api.quickCheckout(contactBody(countryCode, mobile, email, name).apply { items?.let { put("items", it) } })
                17 -> api.getProductsByTag(tagId)
                // Here query carries the coded id, not a search term.
                18 -> api.decodeId(hashMapOf("id" to query.orEmpty()))
                19 -> api.getSizeGuides(productId)
                20 -> api.getMostSoldProducts(sortBy, page, perPage)
                21 -> api.getBuyAsGiftInfo(productId)
                else -> null
            }
            // A null reply, including one from an unknown type, gives null, so makeRequest emits
            // nothing between loading and complete.
            response?.let { Resource.success(it, type) }
        } catch (e: Exception) {
            // Any exception, HTTP or otherwise, becomes an error resource tagged with the same
            // type.
            this.e.buildErrorResponse(e, type)
        }
    }

    /**
     * Only the non-null values become keys; empty strings are still sent.
     */
    private fun contactBody(countryCode: String?, mobile: String?, email: String?, name: String?) = HashMap<String, Any>().apply {
        countryCode?.let { put("country_code", it) }
        mobile?.let { put("mobile", it) }
        email?.let { put("email", it) }
        name?.let { put("name", it) }
    }

    fun makeRequest(
        type: Int, productId: Long = 0, query: String? = null, page: Int = 1, sort: String? = null,
        brandId: String? = null, perPage: Int = 10, categoryId: String? = null, comment: String? = null,
        countryCode: String? = null, mobile: String? = null, email: String? = null, name: String? = null,
        items: ArrayList<*>? = null, tagId: Long = 0, optionId: Long = 0
    ): LiveData<Resource<Any>> = liveData(Dispatchers.IO) {
        // The block runs when the LiveData first becomes active, and observers see loading, then
        // at most one outcome, then complete.
        emit(Resource.loading<Any>(type))
        handleRequest(type, productId, query, perPage, page, sort, brandId, categoryId, comment,
            countryCode, mobile, email, name, items, tagId, optionId)?.let { emit(it) }
        // complete follows an error as well as a success.
        emit(Resource.complete<Any>(type = type))
    }

    /** The product page's requests: [page] and [perPage] matter to the comments (type 2) only. */
    suspend fun handelRequest(type: Int, productId: Long, page: Int = 1, perPage: Int = 10) =
        handleRequest(type, productId, page = page, perPage = perPage)

    /**
     * comment matters to type 11 only.
     */
    fun execute(type: Int, productId: Long, comment: String? = null) = makeRequest(type, productId, comment = comment)

    fun sendRequest(type: Int, productId: Long) = makeRequest(type, productId)

    /**
     * The type is still the caller's choice; the method name does not fix it, and the same holds
     * for getFavoritesList.
     */
    fun getProductDetails(type: Int, productId: Long) = makeRequest(type, productId)

    fun getFavoritesList(type: Int, productId: Long) = makeRequest(type, productId)

    /**
     * Only query and perPage are set, so page stays 1.
     */
    fun searchProducts(type: Int, searchKeyword: String, perPage: Int) = makeRequest(type, query = searchKeyword, perPage = perPage)

    /** [lang] is what MainActivity's deep links pass: the link's first path segment, the coded id that type 18 decodes. */
    fun fetchProduct(type: Int, productId: Long, lang: String?) = makeRequest(type, productId, query = lang)

    /**
     * qrCode is sent as query, so it serves search (6) or decode-id (18) depending on requestType.
     */
    fun getProducts(
        requestType: Int = 0, productId: Long = 0, qrCode: String? = null, page: Int = 1,
        brandId: String? = null, perPage: Int = 10
    ) = makeRequest(requestType, productId, query = qrCode, page = page, brandId = brandId, perPage = perPage)

    /** A product list screen's page of 20 (its scroll listeners page on from 20 items); [offerId] has no request parameter. */
    fun getProducts(
        sectionId: Int, offerId: Long, categoryId: String, pageNumber: Int, brandId: String,
        searchKeyword: String, sort: String?, tagId: Long
    ) = makeRequest(sectionId, query = searchKeyword, page = pageNumber, sort = sort, brandId = brandId,
        perPage = 20, categoryId = categoryId, tagId = tagId)

    /**
     * tagId falls back to 0 when it is null or not a number; for example, "12a" gives 0, so type
     * 17 would ask for tag 0.
     */
    fun request(
        type: Int, productId: Long, categoryId: String, page: Int, brandId: String, query: String,
        limit: Int, tagId: String?
    ) = makeRequest(type, productId, query, page, brandId = brandId, perPage = limit, categoryId = categoryId,
        tagId = tagId?.toLongOrNull() ?: 0)

    /** The home feed's wishlist calls: [page] is the request type (12 add, 13 remove), [categoryId] the product. */
    fun getComponents(page: Int, categoryId: Long) = makeRequest(page, categoryId)
}
