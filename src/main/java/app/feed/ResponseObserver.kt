/*
 * Forwards every observed Resource to the view model's resultCallback if one is set; otherwise the
 * update is dropped.
 */
package app.feed

import androidx.lifecycle.Observer
import app.network2.Resource
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

class ResponseObserver<T>(private val viewModel: ShoppingFeedViewModel) :
    Observer<Resource<T>> {
    override fun onChanged(t: Resource<T>) {
        viewModel.resultCallback?.invoke(t)
    }
}
