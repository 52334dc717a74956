/*
 * Meant to run inside a LiveData builder, it issues four ProductsRequests calls with types 0, 2, 5
 * and 10 for the same product, emitting their results in that order.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.network2.Resource

// Runs several product requests in turn and emits each non-null result
class ProductDetailsListFlow (private val repository: ProductsRequests,
                              private val productId: Long,
                              private val page:Int)  {

     suspend operator fun invoke(collector: LiveDataScope<Resource<Any>>) {
        repository.handelRequest(0, productId)?.let { collector.emit(it) }

        // This is the only call that passes page and the extra argument 3.
        repository.handelRequest(2, productId,page,3)?.let { collector.emit(it) }

        repository.handelRequest(5, productId)?.let { collector.emit(it) }


        repository.handelRequest(10, productId)?.let { collector.emit(it) }

    }
}
