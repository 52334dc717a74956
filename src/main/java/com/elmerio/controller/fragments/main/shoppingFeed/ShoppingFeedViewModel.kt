/*
 * Holds the shopping feed's state: a paged, sortable product list and a list of home-page
 * components, both filled from the same kind of server response. handleResponse checks the shape
 * of each response and either merges it into the shared products list or replaces the component
 * list, then notifies the matching adapter. loadComponents only forwards raw responses to
 * resultCallback, so the caller must parse them and pass them back to handleResponse. Both product
 * adapters display the one products list.
 */
package com.elmerio.controller.fragments.main.shoppingFeed

import app.adapters2.HomePageAdapter
import app.adapters2.ProductListAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.HomePageModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.enums.ComponentType
import com.elmerio.utils.BaseViewModel
import app.dispatch.SingleEventLiveData
import helpers.ActivityHelper
import app.network2.CartRepository
import app.network2.Resource
import app.productscategory.ProductsAdapter
import app.repo.ProductDetailsRequest
import app.settings2.SwitchObserver
import app.feed.bookingDataAsync
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ShoppingFeedViewModel(
    val repository: CartRepository
) : BaseViewModel() {

    /**
     * Receives every response from loadComponents; while it is null those responses are dropped.
     */
    var resultCallback: ((Resource<*>) -> Unit)? = null
    /**
     * Stays null until the first non-empty response, then records whether that response held
     * products (true) or components (false).
     */
    var isProductList: Boolean? = null
    val products = ArrayList<Product>()
    val sortOptions = ArrayList<ProductsCategory.SortOption>()
    var isLoading = false
    var isRefreshing = false

    /**
     * Replaced on each product response, falling back to a default Pagination when the response
     * carries none.
     */
    var pagination = Pagination()
    var currentSort: String? = null

    val productsAdapter = ProductListAdapter(products).apply { setHasStableIds(true) }

    /**
     * Wraps the same products list as productsAdapter, but handleResponse notifies only
     * productsAdapter.
     */
    val productsGridAdapter = ProductsAdapter(products).apply { setHasStableIds(true) }

    var resultLiveData: LiveData<Resource<*>>? = null
    var observer = SwitchObserver(this, 11)

    val filterLiveData = SingleEventLiveData<String>()
    val componentsAdapter = HomePageAdapter().apply { setHasStableIds(true) }
    var searchText: String = ""

    /** Told whether a wishlist change added (true) or removed the product. */
    var onWishlistUpdated: ((Boolean) -> Unit)? = null

    /** A booking product's data; a redirect url arrives through filterLiveData. */
    fun getBookingData(productId: Long) {
        // Runs in viewModelScope, so the work is cancelled when this view model is cleared.
        viewModelScope.launch { bookingDataAsync(productId) }
    }

    /** One page of a category's (type 8) or the offers' (type 9) products, sorted by [sort]. */
    @Suppress("UNCHECKED_CAST")
    fun updateFilterResults(type: Int, pagination: Int, categoryId: String, sort: String?) =
        ProductDetailsRequest().getProducts(type, 0L, categoryId, pagination, "", "", sort, 0L) as LiveData<Resource<*>>

    fun loadComponents(page: Int, categoryId: Long, viewLifecycleOwner: LifecycleOwner) {
        // Each call starts a new request with its own observer, bound to the given view lifecycle.
        ProductDetailsRequest().getComponents(page, categoryId).observe(viewLifecycleOwner,Observer { response ->
            resultCallback?.invoke(response)
        })
    }

    fun handleResponse(response: ResponseListModel<JsonObject>) {
        // Reset before the data is checked, so an empty response still ends the loading state.
        isLoading = false
        val list = response.data
        // Null or empty data leaves the products, the components and isProductList unchanged.
        if (!list.isNullOrEmpty()) {
            // Only the first element is inspected: if it has an "id" key, the whole page is
            // treated as products.
            if (list[0].has("id")) {
                isProductList = true
                pagination = response.pagination ?: Pagination()
                // Page 1 replaces the list and any other page appends to it. For example, page 1
                // with 10 items gives 10, and page 2 with 10 more gives 20.
                if (pagination.currentPage == 1) {
                    products.clear()
                }
                val productsList = list.map {
                    // Each JsonObject is turned back into a string and parsed into a Product with
                    // Gson.
                    Gson().fromJson(it.toString(), Product::class.java)
                }
                products.addAll(productsList)
                productsAdapter.notifyDataSetChanged()
                return
            } else {
                isProductList = false
                val componentsList = ActivityHelper.toHomePageModels(list).mapNotNull {
                    val model = it as HomePageModel
                    // Components without a type or without content are not shown
                    when (model.type) {
                        null -> false

                        // Banner-like components are kept only when they have a non-empty image.
                        ComponentType.promotion, ComponentType.fixed_banner -> !model.settings.image.isNullOrEmpty()

                        ComponentType.photos_slider,
                        ComponentType.square_photos,
                        ComponentType.fixed_products,
                        ComponentType.store_features,
                        ComponentType.testimonial,
                        ComponentType.products_slider -> model.settings.items?.toList()?.isNotEmpty() == true

                        else -> true
                    }.let {
                        // true keeps the model, and null removes it from the mapNotNull result.
                        if (it) {
                            return@mapNotNull model
                        }
                        return@mapNotNull null
                    }
                }
                // Components are replaced as a whole, never paged like products.
                componentsAdapter.items.clear()
                componentsAdapter.items.addAll(componentsList)
                componentsAdapter.notifyDataSetChanged()
            }

        }
    }


}
