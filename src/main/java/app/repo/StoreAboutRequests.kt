/*
 * Fetches the store about settings as LiveData for request type 1 on AppDispatchers.io. It emits
 * loading, then either a success or the error built by e.buildErrorResponse, then complete.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import me.MiscApi
import app.coroutines.AppDispatchers
import app.network2.Resource
import app.util.AppHelpers
import com.elmerio.model.components.order.BaseModel

class StoreAboutRequests : RetrofitCall<MiscApi>(MiscApi::class.java) {

    suspend fun handleRequest(requestType: Int): Resource<*>? {
        return try {
            // Any type other than 1 gives null, so only loading and complete are emitted.
            val response: BaseModel? = when (requestType) {
                1 -> f.getStoreAboutSettings()
                else -> null
            }
            if (response != null) Resource.success(response, requestType) else null
        } catch (e: Exception) {
            this.e.buildErrorResponse(e, requestType)
        }
    }

    fun makeRequest(requestType: Int): LiveData<Resource<*>> {
        return liveData(AppDispatchers.io) {
            emit(Resource.loading<Any>(requestType))
            val response = handleRequest(requestType)
            if (response != null) emit(response)
            // Complete is emitted even after an error, so it always marks the end of the request.
            emit(Resource.complete<Any>(type = requestType))
        }
    }
}
