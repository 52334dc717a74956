/*
 * Loads brands page by page from the store service and feeds the results into the two adapters
 * that the brands screen displays. getBrands runs in viewModelScope and toggles loadingLiveData
 * around the request. It posts error text to titleLiveData, and on success it updates pagination,
 * both adapters and emptyState.
 */
package com.elmerio.controller.fragments.sub.brands

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch
import extensions.LazyExtensions
import app.network2.CartRepository
import app.brands.ui.BrandItemAdapter
import app.brands.ui.BrandLogoAdapter

class BrandsViewModel(private val repository: CartRepository) : BaseViewModel() {

    var loading = false
    /**
     * Holds the page sent with the next request; it is replaced by the server's pagination after
     * each successful load.
     */
    var pagination   =  Pagination()
    val emptyState: MutableLiveData<Boolean> = MutableLiveData()

    val adapter: BrandItemAdapter = BrandItemAdapter()
        .apply {
            setHasStableIds(true)
        }

    val brandsAdapter: BrandLogoAdapter = BrandLogoAdapter()
        .apply {
            setHasStableIds(true)
        }

    fun getBrands(keyword: String) {
        viewModelScope.launch {
            val  brands = repository.safeApiCall(
                LazyExtensions.storeService().getBrands(
                    keyword,
                    pagination.currentPage,
                    20
                )
            )
            // Loading is posted once the call is set up, and it is cleared at the end whether the
            // result failed or succeeded.
            loadingLiveData.postValue(true)
            val result = brands.await()

            result.exceptionOrNull()?.let {
                titleLiveData.postValue(
                    repository.handleError(it as Exception)
                )
            }

            result.onSuccess {
                loading                                = false
                // A missing pagination falls back to a fresh Pagination, so the page checks below
                // then use its default currentPage.
                pagination                             = it?.pagination ?: Pagination()

                // First page replaces the list, later pages are appended
                val items = it?.data ?: ArrayList()
                if (pagination.currentPage == 1) {
                    adapter.brands.clear()
                    adapter.brands.addAll(items)
                    adapter.notifyDataSetChanged()
                } else {
                    val size = adapter.brands.size
                    adapter.brands.addAll(items)
                    // Appending keeps the existing rows. With 20 brands shown and 20 more
                    // received, rows 20 to 39 are reported as inserted.
                    adapter.notifyItemRangeInserted(size, items.size)
                }

                val logoItems = it?.data ?: ArrayList()
                if (pagination.currentPage == 1) {
                    brandsAdapter.brands.clear()
                    brandsAdapter.brands.addAll(logoItems)
                    brandsAdapter.notifyDataSetChanged()
                } else {
                    val size = brandsAdapter.brands.size
                    brandsAdapter.brands.addAll(logoItems)
                    brandsAdapter.notifyItemRangeInserted(size, logoItems.size)
                }

                // The empty state follows the logo adapter only, after the first page has cleared
                // it or a later page has appended to it.
                emptyState.value = brandsAdapter.brands.isEmpty()
            }
            loadingLiveData.postValue(false)
        }
    }
}
