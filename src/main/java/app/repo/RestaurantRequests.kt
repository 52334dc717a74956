/*
 * Routes six request types to branch, address, location and cart shipping calls and reports each
 * as LiveData. makeRequest emits loading, then handleRequest's result if there is one, then
 * complete, on AppDispatchers.io. handleRequest wraps a non-null body with Resource.success and
 * passes any Exception to e.buildErrorResponse. buildParams builds the name, lat and lng body that
 * the add and update calls share.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import me.AddressApi
import app.coroutines.AppDispatchers
import app.network2.Resource
import app.util.AppHelpers

class RestaurantRequests : RetrofitCall<AddressApi>(AddressApi::class.java) {

    suspend fun handleRequest(
        requestType: Int,
        name: String,
        latitude: Double,
        longitude: Double,
        branchId: Long,
        storeId: Long,
        params: HashMap<String, Any>
    ): Resource<*>? {
        return try {
            // Unknown types yield null, so only loading and complete reach observers.
            val response = when (requestType) {
                1 -> f.getBranches()
                2 -> f.getAddresses()
                3 -> f.addLocation(buildParams(name, latitude, longitude))
                // Update targets branchId and passes a fixed 1 along with the same body that add
                // uses.
                4 -> f.updateLocation(
                    branchId, 1,
                    buildParams(name, latitude, longitude)
                )
                5 -> f.deleteLocation(branchId)
                // Only type 6 uses the caller-supplied params, and it ignores the location fields.
                6 -> f.assignShippingToCart(storeId, params)
                else -> null
            }
            if (response != null) Resource.success(response, requestType) else null
        } catch (e: Exception) {
            this.e.buildErrorResponse(e, requestType)
        }
    }

    fun buildParams(
        name: String,
        latitude: Double,
        longitude: Double
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["name"] = name
        params["lat"] = latitude
        params["lng"] = longitude
        return params
    }

    /**
     * Defaults let callers pass only what their type needs: type 5 needs branchId, while type 6
     * needs storeId and body.
     */
    fun makeRequest(
        requestType: Int,
        name: String = "",
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        branchId: Long = 0,
        storeId: Long = 0,
        body: HashMap<String, Any> = HashMap()
    ): LiveData<Resource<*>> {
        return liveData(AppDispatchers.io) {
            emit(Resource.loading<Any>(requestType))
            val response = handleRequest(
                requestType, name, latitude, longitude,
                branchId, storeId, body
            )
            if (response != null) emit(response)
            emit(Resource.complete<Any>(type = requestType))
        }
    }
}
