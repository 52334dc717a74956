/*
 * Fetches product categories for request type 1 and wraps the outcome in a Resource tagged with
 * that type. makeRequest runs handelRequest on the IO dispatcher inside a LiveData builder,
 * emitting loading, then the result if there is one, then complete.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import me.MiscApi
import app.network2.Resource
import com.elmerio.model.ResponseListModel
import kotlinx.coroutines.Dispatchers

class CategoryRequests : RetrofitCall<MiscApi>(MiscApi::class.java) {

    /**
     * Any type other than 1 leaves response null, so the method returns null and makeRequest emits
     * only loading and complete for it.
     */
    suspend fun handelRequest(type: Int): Resource<Any>? {
        var response: ResponseListModel<*>? = null

        try {
            when (type) {
                // product categories
                1 -> {
                    response = f.getProductCategories()
                }

            }
        } catch (e: Exception) {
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

    fun makeRequest(type: Int): LiveData<Resource<Any>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading<Any>(type))
            handelRequest(type)?.let { emit(it) }
            emit(Resource.complete<Any>(type = type))
        } as LiveData<Resource<Any>>
    }

}
