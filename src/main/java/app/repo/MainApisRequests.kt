/*
 * Loads homepage components, the store's about pages and settings, or payment methods, chosen by
 * an integer request type, and exposes each as LiveData of Resource. makeRequest starts a LiveData
 * builder on the IO dispatcher that emits loading, then the handelRequest result when it is
 * non-null, then complete, all tagged with the same type. getHomePage and requestSettings fix the
 * type to 0 and 4.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import me.MiscApi
import app.network2.Resource
import com.elmerio.model.components.order.BaseModel
import kotlinx.coroutines.Dispatchers

class MainApisRequests : RetrofitCall<MiscApi>(MiscApi::class.java) {

    suspend fun handelRequest(type: Int, page: Int): Resource<Any>? {
        var response: BaseModel? = null

        try {
            // Types 0, 4 and 5 are the only ones mapped. Other values leave the response null,
            // and the method returns null.
            when (type) {
                // homepage components
                0 -> {
                    response = f.getHomepageComponents(page)
                }
                // the store's about pages and settings
                4 -> {
                    response = f.getStoreAboutSettings()
                }
                // payment methods
                5 -> {
                    response = f.getPaymentMethods()
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the request are passed with the type to buildErrorResponse, and
            // its result is returned in place of a success.
            return this.e.buildErrorResponse(e, type)
        }

        try {
            response?.let {
                return Resource.success(it as Any, type)
            }
        } catch (e: Exception) {
            return this.e.buildErrorResponse(e, type)
        }

        return null
    }

    /**
     * page is forwarded for every type but only type 0 uses it, so the default of 1 has no effect
     * on types 4 and 5.
     */
    fun makeRequest(type: Int, page: Int = 1): LiveData<Resource<Any>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(type))
            handelRequest(type,page)?.let { emit(it) }
            emit(Resource.complete(type = type))


        } as LiveData<Resource<Any>>
    }

    fun getHomePage(page: Int) = makeRequest(0, page)

    fun requestSettings() = makeRequest(4)

    companion object {
        @JvmStatic
        fun fetchPaymentMethods(requests: MainApisRequests, type: Int) = requests.makeRequest(type)
    }
}
