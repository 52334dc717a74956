/*
 * Holds the product list state shared by both list styles. One products array backs both adapters,
 * so data loaded once shows in the grid and the linear list alike. fetchProducts sends the request
 * and passes the result to ProductsCategoryObserver. The fragment's scroll listeners read and
 * change pagination and loadingMore.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import app.adapters2.ProductListAdapter
import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import app.dispatch.SingleEventLiveData
import app.network2.CartRepository
import app.network2.Resource
import app.productscategory.ProductsAdapter
import productscategory.ProductsCategoryObserver
import app.repo.ProductDetailsRequest

class ProductsCategoryViewModel(val repository: CartRepository) : BaseViewModel() {

    var onResult: ((Resource<*>) -> Unit)? = null

    var loadingMore: Boolean = false
    val titleData = SingleEventLiveData<String>()

    fun fetchProducts(
        lifecycleOwner: LifecycleOwner,
        sectionId: Int,
        sort: String? = null,
        brandId: String = "",
        categoryId: String = "",
        query: String = "",
        offerId: Long = 0L,
        pagination: Pagination = Pagination(),
        tagId: Long? = 0L,
        sourceValue: Long = 0L
    ) {
        // A wish-list add (12) or remove (13) is about the one product [sourceValue].
        if (sourceValue != 0L) return ProductDetailsRequest().makeRequest(sectionId, sourceValue).observe(lifecycleOwner, ProductsCategoryObserver(this, 1))
        // Otherwise a paged list request is made for pagination.currentPage, and a null tagId is
        // sent as 0.
        ProductDetailsRequest().getProducts(
            sectionId = sectionId,
            offerId = offerId,
            categoryId = categoryId,
            pageNumber = pagination.currentPage,
            brandId = brandId,
            searchKeyword = query,
            sort = sort,
            tagId = tagId ?: 0L
        ).observe(lifecycleOwner, ProductsCategoryObserver(this, 1))
    }

    /**
     * EndlessScrollListener increments currentPage before each next-page load and checks next to
     * detect the last page.
     */
    var pagination = Pagination()
    var title = ""
    val products = arrayListOf<Product>()

    // Adapters
    val productAdapter = ProductsAdapter(products)
    val gridAdapter = ProductListAdapter(products)

    /**
     * Stable ids let RecyclerView keep item views matched across data changes; they must be set
     * before an adapter has observers, which is why this happens here before any list attaches
     * them.
     */
    init {
        productAdapter.setHasStableIds(true)
        gridAdapter.setHasStableIds(true)
    }

}
