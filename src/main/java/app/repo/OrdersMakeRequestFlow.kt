/*
 * Wraps an orders request as a callable step for a LiveData builder, emitting loading, then the
 * handelRequest result if non-null, then complete, each tagged with type.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.network2.Resource

class OrdersMakeRequestFlow(private val type: Int,
                            private val repository: OrdersRequests,
                            private val page: Int,
                            id: Long)  {

      suspend operator fun invoke(
        collector: LiveDataScope<Resource<Any>>
        ) {

            collector.emit(Resource.loading(type))
        repository.handelRequest(type, page)?.let { collector.emit(it) }
        collector.emit(Resource.complete(type = type))
    }

}
