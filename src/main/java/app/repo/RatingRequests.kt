/*
 * Sends one of five rating calls, chosen by an integer request type, and reports the result as
 * LiveData. makeRequest runs a liveData block on AppDispatchers.io. It emits loading, then
 * whatever handleRequest returns, then complete, all tagged with the same request type.
 * handleRequest picks the call and wraps a non-null body in Resource.success. Any thrown Exception
 * becomes the value of e.buildErrorResponse. buildParams shapes the body shared by the store and
 * shipping submissions.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import me.MiscApi
import app.coroutines.AppDispatchers
import app.network2.Resource
import app.util.AppHelpers
import com.google.gson.JsonObject
import com.elmerio.model.components.order.BaseModel

class RatingRequests : RetrofitCall<MiscApi>(MiscApi::class.java) {

    suspend fun handleRequest(
        requestType: Int,
        orderId: Long,
        comment: String,
        rating: Float,
        products: ArrayList<JsonObject>,
        shippingCompanyId: Long
    ): Resource<*>? {
        return try {
            // Types outside 1 to 5 give null, so neither a success nor an error is emitted for
            // them.
            val response: BaseModel? = when (requestType) {
                1 -> f.getRatings()
                2 -> f.getOrderRating(orderId)
                // Store ratings reuse buildParams with shipping id 0, which keeps
                // shipping_company_id out of the body.
                3 -> f.submitStoreRating(
                    buildParams(orderId, comment, rating, 0)
                )
                4 -> f.submitShippingRating(
                    buildParams(orderId, comment, rating, shippingCompanyId)
                )
                5 -> {
                    val params = HashMap<String, Any>()
                    params["order_id"] = orderId
                    params["products"] = products
                    // The product body is built inline because it carries the product list and a
                    // fixed status flag instead of comment and rating.
                    params["feedback_status_done"] = 1
                    f.submitProductRating(params)
                }
                else -> null
            }
            if (response != null) Resource.success(response, requestType) else null
        } catch (e: Exception) {
            this.e.buildErrorResponse(e, requestType)
        }
    }

    fun buildParams(
        orderId: Long,
        comment: String,
        rating: Float,
        shippingCompanyId: Long
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["order_id"] = orderId
        params["comment"] = comment
        params["rating"] = rating
        // Zero means absent: an id of 7 adds shipping_company_id=7, while an id of 0 adds nothing.
        if (shippingCompanyId != 0.toLong()) {
            params["shipping_company_id"] = shippingCompanyId
        }
        return params
    }

    fun makeRequest(
        requestType: Int,
        orderId: Long = 0.toLong(),
        comment: String = "",
        rating: Float = 0.0f,
        jsonItems: ArrayList<JsonObject> = ArrayList(),
        shippingCompanyId: Long = 0.toLong()
    ): LiveData<Resource<*>> {
        return liveData(AppDispatchers.io) {
            emit(Resource.loading<Any>(requestType))
            val response = handleRequest(
                requestType, orderId,
                comment, rating, jsonItems, shippingCompanyId
            )
            // A null result is skipped, so observers still see complete right after loading.
            if (response != null) emit(response)
            emit(Resource.complete<Any>(type = requestType))
        }
    }
}
