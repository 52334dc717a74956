/*
 * Reacts to each Resource emitted by the brand details requests and updates the fragment to match.
 * The resource status is reduced to an ordinal. On success, the request id picks a wishlist toast,
 * the add-to-cart handler or the product-page handler. On failure, a failed toast is shown, and
 * the remaining two states show or hide the loader. Product pages are merged into the view model's
 * products list, and the adapter is then refreshed.
 */
package app.brands.details

import app.databinding.ListLoadingBaseBinding
import app.network2.Resource
import app.preferences.CartStorage
import app.status.ApiStatusMapper
import extensions.setHidden
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.BrandDetailsResponse
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

class BrandDetailsResponseObserver(
    private val fragment: BrandDetailsFragment
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        // Ordinals outside 0 to 3 are ignored.
        when (ApiStatusMapper.ordinal(resource.status)) {
            0 -> {
                // Ids 12 and 13 are the ones WishlistToggleHandler sends for like and unlike. A
                // successful request with any id not listed here does nothing.
                when (resource.reqId) {
                    12 -> fragment.showWishlistToast(true)
                    13 -> fragment.showWishlistToast(false)
                    3 -> handleAddToCart(resource)
                    4 -> handleProductsResponse(resource)
                }
            }
            1 -> {
                val errorResponse = resource.data as BaseModel?
                val errorData = errorResponse?.error
                // Add-to-cart errors (id 3) read arrayErrorMessages, while all others read
                // message. Either may be null, and a null is passed to the toast as is.
                val errorMessage = if (resource.reqId == 3) {
                    errorData?.arrayErrorMessages
                } else {
                    errorData?.message
                }
                fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, errorMessage)
            }
            2 -> fragment.callback?.handleFunction(FragmentFunctionType.ShowLoader, null)
            3 -> fragment.callback?.handleFunction(FragmentFunctionType.HideLoader, null)
        }
    }

    private fun handleAddToCart(resource: Resource<*>) {
        val response = resource.data as ResponseModel<*>?
        fragment.context?.let { ctx ->
            val onAddItemToCart = response?.data as OnAddItemToCart?
            val cartCount = onAddItemToCart?.cart?.count
            // cartCount is null when the body, its data or its cart is missing, and it is stored
            // as given. It is stored before UpdateBadgeCounter is sent.
            CartStorage.instance.setCartCount(ctx, cartCount)

            // When the response has no message, the success toast gets an empty one.
            fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, response?.message ?: "")
            fragment.callback?.handleFunction(FragmentFunctionType.UpdateBadgeCounter, null)
        }
    }

    private fun handleProductsResponse(resource: Resource<*>) {
        val response = resource.data as BrandDetailsResponse?
        val products = response?.data ?: arrayListOf()
        val brand = response?.brand

        // A response without a brand keeps the adapter's previous brand.
        brand?.let {
            fragment.viewModel.productAdapter.brand = it
        }

        fragment.viewModel.isLoading = false
        // A response without pagination replaces the old one with a default Pagination object.
        fragment.viewModel.pagination = response?.pagination ?: Pagination()

        // Page 1 counts as a fresh load: the grid scrolls to the top and the old products are
        // dropped before the new ones are appended. For example, pages 1 and 2 of 10 items each
        // leave 20 products, and a later page 1 leaves 10.
        if (fragment.viewModel.pagination.currentPage == 1) {
            (fragment.binding as ListLoadingBaseBinding).rvProducts.scrollToPosition(0)
            fragment.viewModel.products.clear()
        }
        fragment.viewModel.products.addAll(products)

        // The empty view depends on the combined list after appending, not on whether this page
        // alone had items.
        if (fragment.viewModel.products.isEmpty()) {
            (fragment.binding as ListLoadingBaseBinding).productsEmptyView.setHidden(false)
            (fragment.binding as ListLoadingBaseBinding).rvProducts.setHidden(true)
        } else {
            (fragment.binding as ListLoadingBaseBinding).productsEmptyView.setHidden(true)
            (fragment.binding as ListLoadingBaseBinding).rvProducts.setHidden(false)
        }

        // The whole adapter is refreshed, including the brand header at position 0.
        fragment.viewModel.productAdapter.notifyDataSetChanged()
    }
}
