/*
 * LiveData observer that forwards each Resource it receives to viewModel.resultCallback. When no
 * callback is set, updates are dropped.
 */
package app.feed

import androidx.lifecycle.Observer
import app.network2.Resource
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

class ResponseDispatcher<T>(private val viewModel: ShoppingFeedViewModel) : Observer<Resource<T>> {
    override fun onChanged(value: Resource<T>) {
        viewModel.resultCallback?.invoke(value)
    }
}
