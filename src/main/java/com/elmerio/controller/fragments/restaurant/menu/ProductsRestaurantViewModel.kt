/*
 * Keeps the product list adapter and paging state for ProductsRestaurantFragment, and sends
 * product requests for it. loadProducts starts a ProductDetailsRequest with a fixed limit of 10
 * and the page taken from the given pagination. It forwards each emitted Resource to eventListener
 * while the lifecycle owner is active.
 */
package com.elmerio.controller.fragments.restaurant.menu

import app.product.adapters.ProductListAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import app.network2.Resource
import app.repo.ProductDetailsRequest

class ProductsRestaurantViewModel : BaseViewModel() {
    var eventListener: ((Resource<*>) -> Unit)? = null
    val adapter = ProductListAdapter()
    /**
     * Read and written by the fragment's scroll listener and by onProductsLoaded, which replaces
     * it with each response's pagination.
     */
    var pagination: Pagination = Pagination()
    /**
     * True from the moment a next page is requested until the fragment handles the loaded items.
     */
    var loadingMore = false

    fun loadProducts(
        lifecycleOwner: LifecycleOwner,
        type: Int,
        tagId: String? = null,
        brandId: String = "",
        categoryId: String = "",
        query: String = "",
        productId: Long = 0,
        pagination: Pagination = Pagination()
    ) {
        // Only currentPage is read from pagination. The default Pagination is used for
        // single-product requests, which pass just type and productId.
        ProductDetailsRequest().request(
            type = type,
            productId = productId,
            categoryId = categoryId,
            page = pagination.currentPage,
            brandId = brandId,
            query = query,
            limit = 10,
            tagId = tagId
        ).observe(lifecycleOwner, Observer { eventListener?.invoke(it) })
    }
}
