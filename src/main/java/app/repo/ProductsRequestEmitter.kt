/*
 * Wraps the parameters of one product request and replays it into a LiveData builder as a loading
 * event, then the result, then a complete event, each tagged with the request code. The caller
 * fixes every filter when building the emitter, then calls emitTo from inside a liveData block.
 * The request itself is passed on to ProductsRequests.handleRequest.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import java.util.ArrayList

class ProductsRequestEmitter(
    private val code: Int,
    private val repository: ProductsRequests,
    private val userId: Long,
    private val query: String,
    private val pageSize: Int,
    private val page: Int,
    private val sortBy: String,
    private val brand: String,
    private val category: String,
    private val color: String,
    private val size: String,
    private val material: String,
    private val priceRange: String,
    private val sortOrder: String,
    private val ids: ArrayList<Long>,
    private val minPrice: Long,
    private val maxPrice: Long
) {
    // Emits a loading status, then the request result if there is one, then a completion status.
    suspend fun emitTo(collector: LiveDataScope<Resource<*>>) {

        // STATUS = 3
        collector.emit(Resource.loading<Any>(code))

        // Suspends until the repository returns; a null result means nothing came back for this
        // code, so observers see only the two status events.
        val resource = repository.handleRequest(
            code,
            userId,
            query,
            pageSize,
            page,
            sortBy,
            brand,
            category,
            color,
            size,
            material,
            priceRange,
            sortOrder,
            ids,
            minPrice,
            maxPrice
        )

        if (resource != null) {
            collector.emit(resource)
        }

        // STATUS = 4
        collector.emit(Resource.complete<Any>(type = code))
    }
}
