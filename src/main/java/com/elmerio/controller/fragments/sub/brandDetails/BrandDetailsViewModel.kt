/*
 * Loads a brand's products and holds the grid's state: the pagination, a loading flag, the product
 * list and an adapter built on that list. fetchProducts creates a new ProductDetailsRequest for
 * each call and observes the result with the given owner, passing each emission to onResult. The
 * fragment must set onResult before the first call.
 */
package com.elmerio.controller.fragments.sub.brandDetails

import androidx.lifecycle.LifecycleOwner
import app.brands.details.BrandProductsAdapter
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import app.dispatch.SingleEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network2.CartRepository
import app.network2.Resource
import app.repo.ProductDetailsRequest
import javax.inject.Inject

@HiltViewModel
class BrandDetailsViewModel @Inject constructor(
    val repository: CartRepository,
) : BaseViewModel() {

    fun fetchProducts(
        requestType: Int,
        brandId: String = "",
        pagination: Pagination = Pagination(),
        prodId: Long = 0,
        owner: LifecycleOwner,
    ) {
        // Asks for 20 items per page. The brand id goes in as a string, and prodId defaults to 0.
        ProductDetailsRequest()
            .getProducts(
                requestType,
                prodId,
                page = pagination.currentPage,
                brandId = brandId,
                perPage = 20
            )
            .observe(owner) { onResult(it) }
    }

    val brandIdLiveData = SingleEventLiveData<String>()
    var pagination: Pagination = Pagination()
    var isLoading = false
    val products = arrayListOf<Product>()
    /**
     * The adapter is built on the same products list, so changes to that list are what the adapter
     * shows. Stable ids are switched on before any adapter is attached.
     */
    val productAdapter = BrandProductsAdapter(products).also {
        it.setHasStableIds(true)
    }
    lateinit var onResult: (Resource<*>) -> Unit

}
