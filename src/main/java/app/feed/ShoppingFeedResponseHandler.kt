/*
 * Turns each network Resource for the shopping feed into UI updates. It branches first on status
 * and then, for a success, on the request id. Request 0 caches and renders the home components, 3
 * updates the cart count and badge, 8 and 9 page in products, and 12 and 13 confirm wishlist
 * changes. It shares pagination, isLoading and the product lists with PaginationScrollListener and
 * SortOptionHandler, so a page-1 response replaces the list while later pages append to it.
 */
package app.feed

import app.network2.Resource
import app.preferences.CartStorage
import app.preferences.PreferenceStore
import extensions.setHidden
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.google.gson.JsonObject
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

class ShoppingFeedResponseHandler(private val fragment: ShoppingFeedFragment) :
    (Resource<*>) -> Unit {
    override fun invoke(theResponse: Resource<*>) {
        // Status is read by ordinal, so each branch is tied to where its constant sits in the
        // status enum: 0 is success, 1 is error and 2 is loading. Reordering those constants would
        // send each status to the wrong branch.
        when (theResponse.status.ordinal) {
            // success
            0 -> {
                // Both indicators are cleared on any success, whichever one the loading branch
                // turned on.
                fragment.binding.loadingView.hideLoading()
                fragment.binding.refreshLayout.isRefreshing = false
                when (theResponse.reqId) {
                    // home page components
                    0 -> {
                        (theResponse.data as ResponseListModel<JsonObject>?)?.let { data ->
                            fragment.context?.let { context ->
                                PreferenceStore().saveList(context, data.data ?: arrayListOf<JsonObject>(), "home_page_api")
                            }
                            // handleResponse runs even when the cache write above is skipped for
                            // lack of a context. A null data list is cached as an empty list.
                            fragment.viewModel.handleResponse(data)
                            // isProductList is compared to true, so a null value behaves like
                            // false and shows the home page list.
                            if (fragment.viewModel.isProductList == true) {
                                fragment.binding.productsContainer.setHidden(false)
                                fragment.binding.rvHomePage.setHidden(true)
                            } else {
                                fragment.binding.productsContainer.setHidden(true)
                                fragment.binding.rvHomePage.setHidden(false)
                            }
                        }
                    }
                    // item added to the cart
                    3 -> {
                        val data = theResponse.data as ResponseModel<*>?
                        fragment.context?.let { context ->
                            CartStorage.getInstance().setCartCount(context, (data?.data as OnAddItemToCart?)?.cart?.count)
                            // The toast shows an empty message when the response carries none.
                            fragment.callback?.handleFunction(
                                FragmentFunctionType.ShowElmerioSuccessToast, data?.message ?: ""
                            )
                            fragment.callback?.handleFunction(
                                FragmentFunctionType.UpdateBadgeCounter, null
                            )
                        }
                    }
                    // products page
                    8, 9 -> {
                        // Requests 8 and 9 share this branch. Clearing isLoading lets
                        // PaginationScrollListener ask for another page, and a missing pagination
                        // falls back to a fresh Pagination.
                        val data = theResponse.data as ProductsCategory?
                        fragment.viewModel.isLoading = false
                        fragment.viewModel.pagination = data?.pagination ?: Pagination()
                        // Page 1 marks a new query, such as one after SortOptionHandler resets the
                        // page. In that case the list scrolls to the top, and the products and
                        // sort options are replaced instead of appended to.
                        if (fragment.viewModel.pagination.currentPage == 1) {
                            fragment.binding.recyclerView2.scrollToPosition(0)
                            fragment.viewModel.products.clear()
                            fragment.viewModel.sortOptions.clear()
                            fragment.viewModel.sortOptions.addAll(
                                data?.sortOptions ?: arrayListOf()
                            )
                            // The sorting bar is hidden when the response offers no sort options.
                            fragment.binding.sortingView.setHidden(fragment.viewModel.sortOptions.isEmpty())
                            fragment.viewModel.products.addAll(data?.data ?: arrayListOf())
                            // The empty state shows only when page 1 returns no products. Later
                            // pages never change it.
                            fragment.binding.shoppingFeedEmptyState.setHidden(fragment.viewModel.products.isEmpty().not())
                        } else {
                            // Later pages are appended to the existing list, so an empty page
                            // leaves the list as it was.
                            fragment.viewModel.products.addAll(
                                data?.data ?: arrayListOf()
                            )
                        }
                        // Both adapters are refreshed because either one may be attached,
                        // depending on the mode LayoutManagerSetupHandler chose.
                        fragment.viewModel.productsAdapter.notifyDataSetChanged()
                        fragment.viewModel.productsGridAdapter.notifyDataSetChanged()
                    }
                    // added to the wishlist
                    12 -> {
                        // The wishlist responses supply no data used here; only the added or
                        // removed message is shown.
                        fragment.showWishlistMessage(true)
                    }
                    // removed from the wishlist
                    13 -> {
                        fragment.showWishlistMessage(false)
                    }
                }
            }
            // error
            1 -> {
                // The error branch also clears both indicators, so a failed request does not leave
                // either spinner running.
                fragment.binding.loadingView.hideLoading()
                fragment.binding.refreshLayout.isRefreshing = false
                val errorResponse =
                    (theResponse.data as BaseModel?)?.error
                // The cart request (id 3) reads its errors from arrayErrorMessages, and every
                // other request reads message. A null value is passed to the failure toast as it
                // is.
                val errorMessage =
                    if (theResponse.reqId == 3) errorResponse?.arrayErrorMessages else errorResponse?.message
                fragment.callback?.handleFunction(
                    FragmentFunctionType.ShowElmerioFailedToast, errorMessage
                )
            }
            // loading
            2 -> {
                // The home components request (id 0) shows the pull-to-refresh spinner, and every
                // other request shows the full loading view.
                if (theResponse.reqId != 0) {
                    fragment.binding.loadingView.showLoading()
                } else {
                    fragment.binding.refreshLayout.isRefreshing = true
                }
            }
        }
    }

}
