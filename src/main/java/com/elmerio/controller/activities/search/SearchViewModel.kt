/*
 * Runs the product search through the repository on viewModelScope and shares its results and
 * paging state with SearchActivity. Each call raises loadingLiveData and then waits for the
 * request. On success it posts the product list, or an empty one. On failure it posts an error
 * message to titleLiveData. Both paths end by clearing isLoading and loadingLiveData.
 */
package com.elmerio.controller.activities.search

import androidx.lifecycle.viewModelScope

import app.dispatch.SingleEventLiveData
import app.network2.CartRepository
import productlist.ProductsAdapter
import extensions.LazyExtensions.giftApi

import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductsCategory
import com.elmerio.utils.BaseViewModel

import kotlinx.coroutines.launch

class SearchViewModel(private val repository: CartRepository) : BaseViewModel() {

    val products = SingleEventLiveData<ArrayList<Product>>()
    val productAdapter = ProductsAdapter()
    internal var isLoading: Boolean = false

    internal var pagination: Pagination = Pagination()

    internal fun searchProducts(text: String) {
        viewModelScope.launch {
            with(repository) {

                loadingLiveData.postValue(true)
                // The postfix increment sends the current page and then advances it. For example,
                // page 1 is requested and currentPage becomes 2, unless the response replaces
                // pagination.
                val result = requestAsync(giftApi().searchGiftProducts(
                    text,
                    sortBy = "",
                    index = pagination.currentPage++,
                    pageSize = 10
                )).await()
                result.onSuccess { response ->
                    val data = response as ProductsCategory?
                    // Keep the current pagination unless the response carries one
                    pagination = if (data?.pagination != null) {
                        data.pagination!!
                    } else {
                        pagination
                    }
                    // Update LiveData with the new response
                    products.postValue(data?.data ?: arrayListOf())
                }
                result.onFailure {
                    // The error text is shown through titleLiveData, and products gets no new
                    // value.
                    titleLiveData.postValue(repository.toErrorMessage(it as Exception))
                }
                // Runs after both outcomes, so scrolling can request the next page again.
                isLoading = false
                loadingLiveData.postValue(false)
            }
        }
    }

}
