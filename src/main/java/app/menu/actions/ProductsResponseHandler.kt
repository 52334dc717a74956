/*
 * Handles a products-screen response by mapping its status to an index and updating the fragment
 * for each case. On index 0, request id 0 stores the product details and shows them, and ids 8 and
 * 9 both pass the category data to onProductsLoaded with false. Index 1 rolls back pagination,
 * clears the loading flag and sends any error messages to the fragment callback as a failed toast.
 * Indexes 2 and 3 turn the swipe-refresh spinner on and off. Other status indexes and request ids
 * are ignored.
 */
package app.menu.actions

import app.databinding.SwipeListBindingBase
import app.network2.Resource
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import app.status.ApiStatusMapper

class ProductsResponseHandler(
    private val productsFragment: ProductsRestaurantFragment
) : (Resource<*>) -> Unit {
    override fun invoke(theResponse: Resource<*>) {
        // Branches on the index of the response status, then on the request id
        when (ApiStatusMapper.indexOf(theResponse.status)) {
            0 -> {
                when (theResponse.reqId) {
                    0 -> {
                        val details = (theResponse.data as ResponseModel<ProductDetails?>?)?.data

                        productsFragment.saveProductDetails(details)

                        // isAdded != true also holds when the sheet is null, so the details are
                        // shown whenever no sheet is currently added, which prevents a second
                        // copy.
                        val shouldShow = productsFragment.productDetailsSheet?.isAdded != true

                        if (shouldShow) {
                            productsFragment.showProductDetails(details)
                        }
                    }

                    8 -> productsFragment.onProductsLoaded(
                        theResponse.data as ProductsCategory?, false
                    )

                    9 -> productsFragment.onProductsLoaded(
                        theResponse.data as ProductsCategory?, false
                    )
                }
            }

            1 -> {
                // A failed next page gives its page number back, so the next scroll asks for it again.
                val viewModel = productsFragment.viewModel as ProductsRestaurantViewModel
                // Example: if page 3 was being loaded, currentPage drops from 3 to 2. A failed
                // load that was not a next-page load leaves the page number as it is.
                if (viewModel.loadingMore) viewModel.pagination.currentPage -= 1
                viewModel.loadingMore = false
                val errorResponse = theResponse.data as BaseModel?
                val errors = errorResponse?.error
                productsFragment.callback?.handleFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    errors?.arrayErrorMessages
                )
            }

            2 -> {
                // Both spinner cases cast the binding, so this handler relies on the fragment's
                // binding being a SwipeListBindingBase.
                val binding = productsFragment.binding
                (binding as SwipeListBindingBase).swipeToRefresh.isRefreshing = true
            }

            3 -> {
                val binding = productsFragment.binding
                (binding as SwipeListBindingBase).swipeToRefresh.isRefreshing = false
            }
        }
    }
}
