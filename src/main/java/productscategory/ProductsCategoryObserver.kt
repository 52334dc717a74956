/*
 * Forwards every emitted Resource unchanged to the view model's onResult callback; while that
 * callback is null, the emission is dropped.
 */
package productscategory

import androidx.lifecycle.Observer
import app.network2.Resource
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel

/**
 * Observer of the products-category screen's requests (source 0: add to cart, 1: a products page):
 * each [Resource] goes to the view model's `onResult`, which tells them apart by reqId.
 */
class ProductsCategoryObserver(
    private val viewModel: ProductsCategoryViewModel,
    private val source: Int
) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) {
        viewModel.onResult?.invoke(value)
    }
}
