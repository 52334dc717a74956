/*
 * Fetches one page of orders, either all orders for type 1 or only those with status "pending" for
 * type 2, and wraps the result in a Resource tagged with the type.
 */
package app.repo

import me.MiscApi
import app.network2.Resource
import com.elmerio.model.ResponseListModel

class OrdersRequests : RetrofitCall<MiscApi>(MiscApi::class.java) {

    /**
     * Exceptions from the request or from wrapping its result are passed with the type to
     * buildErrorResponse, whose result is returned; types other than 1 and 2 return null.
     */
    suspend fun handelRequest(type: Int, page: Int): Resource<Any>? {
        var response: ResponseListModel<*>? = null

        try {
            when (type) {
                // all orders
                1 -> {
                    response = f.getOrders(page)
                }
                // pending orders
                2 -> {
                    response = f.getOrdersByStatus("pending", page)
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



}
