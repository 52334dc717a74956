/*
 * Wraps Retrofit Deferred calls. requestAsync awaits one on the IO dispatcher and folds success or
 * failure into a Result, and every alias returns that same Deferred. The loaders call the API
 * service, await the wrapper and keep only the value, giving null on any failure; comments come
 * from the product at 20 a page when the page id is empty. handleError turns an exception into the
 * text to show.
 */
package app.network2

import com.elmerio.model.AdModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.ResponseListModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.Gson
import extensions.LazyExtensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.HttpException

/**
 * The view models' repository: awaits a Retrofit `Deferred` call off the main thread and hands back
 * its `Result` (under each name the callers use), turns a failure into the message to show, and
 * loads the store's schema, translations, ads, about pages, comments and booking links.
 */
open class CartRepository {
    /**
     * Runs in a new scope of its own, not as a child of the caller. Because of runCatching, the
     * returned Deferred completes normally even when the call throws, with the exception held
     * inside the Result.
     */
    fun <T> requestAsync(call: Deferred<T>): Deferred<Result<T>> =
        CoroutineScope(Dispatchers.IO).async { runCatching { call.await() } }
    /**
     * Each alias from here through c returns requestAsync's result unchanged, so a change there
     * applies under every name.
     */
    fun <T> executeAsync(call: Deferred<T>) = requestAsync(call)
    fun <T> callAsync(call: Deferred<T>) = requestAsync(call)
    fun <T> request(call: Deferred<T>) = requestAsync(call)
    fun <T> execute(call: Deferred<T>) = requestAsync(call)
    fun <T> safeApiCall(call: Deferred<T>) = requestAsync(call)
    fun <T> fetchBookingData(call: Deferred<T>) = requestAsync(call)
    fun <T> fetchBooking(call: Deferred<T>) = requestAsync(call)
    fun <T> requestBooking(call: Deferred<T>) = requestAsync(call)
    fun <T> loadOrderDetails(call: Deferred<T>) = requestAsync(call)
    fun <T> sendComment(call: Deferred<T>) = requestAsync(call)
    fun <T> c(call: Deferred<T>) = requestAsync(call)

    /** The server's error message from an HTTP error body, else the exception's own message. */
    fun handleError(e: Exception): String? {
        // Only an HttpException has an error body, and string() consumes the body's stream, so it
        // can be read only once; any other exception leaves body and model null.
        val body = (e as? HttpException)?.response()?.errorBody()?.string()
        // A body that is not valid BaseModel JSON gives null instead of throwing, so the
        // exception's own message is used.
        val model = try { body?.let { Gson().fromJson(it, BaseModel::class.java) } } catch (x: Exception) { null }
        return model?.error?.message ?: model?.message ?: e.message
    }
    /**
     * Each alias from here through b returns handleError's message unchanged.
     */
    fun getErrorMessage(e: Exception) = handleError(e)
    fun toErrorMessage(e: Exception) = handleError(e)
    fun toErrorResource(e: Exception) = handleError(e)
    fun mapError(e: Exception) = handleError(e)
    fun errorMessage(e: Exception) = handleError(e)
    fun errorLoadingData(e: Exception) = handleError(e)
    fun parseError(e: Exception) = handleError(e)
    fun errorResult(e: Exception) = handleError(e)
    fun b(e: Exception) = handleError(e)

    /**
     * Null when the call fails or when the response's data is null; the failure itself is dropped
     * here.
     */
    suspend fun getSchema(): SchemaModel? =
        requestAsync(LazyExtensions.apiService().getAppSchema()).await().getOrNull()?.data

    /**
     * Uses the language passed in; the overload below uses the iso code currently held by
     * AppSettingsHolder.
     */
    suspend fun getLanguageWords(lang: SchemaModel.Supported): LanguageWords? =
        requestAsync(LazyExtensions.apiService().getLanguageWords(lang.isoCode.toString())).await().getOrNull()

    suspend fun getLanguageWords(): LanguageWords? =
        requestAsync(LazyExtensions.apiService().getLanguageWords(AppSettingsHolder.instance.isoCode)).await().getOrNull()

    /**
     * Null when the call fails or when the response carries no data list.
     */
    suspend fun getAds(): ArrayList<AdModel>? =
        requestAsync(LazyExtensions.apiService().getAdvertisements()).await().getOrNull()?.data

    suspend fun getAboutStore(supported: SchemaModel.Supported): ArrayList<SettingAbout>? =
        requestAsync(LazyExtensions.apiService().getStoreAbout()).await().getOrNull()?.data

    /** A page's comments when [pageId] is given, else the product's, 20 a page. */
    suspend fun getComments(pageId: String, productId: Long, page: Int): ResponseListModel<Comment>? =
        requestAsync(
            if (pageId.isEmpty()) LazyExtensions.apiService().getProductComments(productId, page, 20)
            else LazyExtensions.apiService().getPageComments(pageId, page)
        ).await().getOrNull()

    /** The payment page of a booking product (`data.redirect.url`). */
    suspend fun getBookingUrl(id: Long): String? =
        requestAsync(LazyExtensions.getApiService().getBookingProduct(id)).await().getOrNull()?.data
            ?.getAsJsonObject("redirect")?.get("url")?.asString

    // area: feed
    /** A page of the customer's notifications; [request] carries the page number. */
    fun getNotifications(request: params.RequestParams) =
        requestAsync(LazyExtensions.apiService().getNotifications(request.params["page"] as Int))
}
