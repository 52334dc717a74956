/*
 * Reacts to each network resource from the products screen. Loading states toggle the spinner,
 * successes are routed by request id, and errors show a failure toast. Request 3 updates the
 * stored cart count and badge, and the listing ids refresh the title, the sort options and the
 * product list. Requests 12 and 13 show wishlist toasts. It shares loadingMore and pagination with
 * the pagination listener, which raises them before a page request. This handler lowers
 * loadingMore again on every listing success and every error.
 */
package app.productscategory

import app.databinding.SortingListBinding
import app.network2.ApiStatus
import app.network2.Resource
import app.preferences.CartStorage
import a0.ViewUtils
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

// The list binding's views under the names this handler reads.
private val SortingListBinding.productCategoryEmptyState get() = emptyStateView
private val SortingListBinding.productsRecyclerView get() = recyclerView

internal class ProductsCategoryResponseHandler(
    private val fragment: ProductsCategoryFragment,
) : (Resource<*>) -> Unit {

    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ApiStatus.LOADING -> {
                // Assumes the fragment's binding is a SortingListBinding, and the cast throws for
                // any other binding type.
                with(fragment.binding as SortingListBinding) {
                    loadingView.showLoading()
                }
            }

            ApiStatus.COMPLETED -> {
                with(fragment.binding as SortingListBinding) {
                    loadingView.hideLoading()
                }
            }

            ApiStatus.SUCCESS -> {
                when (theResponse.reqId) {
                    3 -> {
                        // The payload of request 3 is read as an add-to-cart result, and a missing
                        // cart count is passed on as null. The whole block is skipped when the
                        // fragment has no context.
                        val addToCartResponse = theResponse.data as ResponseModel<*>?
                        fragment.context?.let { context ->
                            val count = (addToCartResponse?.data as OnAddItemToCart?)?.cart?.count
                            CartStorage.getInstance().setCartCount(context, count)
                            // The success toast falls back to an empty message, and then the badge
                            // counter is asked to update.
                            fragment.callback?.handleFunction(
                                FragmentFunctionType.ShowElmerioSuccessToast, addToCartResponse?.message ?: ""
                            )
                            fragment.callback?.handleFunction(FragmentFunctionType.UpdateBadgeCounter, null)
                        }
                    }
                    6, 8, 9, 15, 17, 20 -> {
                        // The flag is cleared before parsing, so a null payload still lets the
                        // next page load.
                        fragment.viewModel.loadingMore = false
                        (theResponse.data as ProductsCategory?)?.let { categoryResponse ->
                            // Falls back to the tag name when no page title was applied
                            categoryResponse.category?.pageTitle?.let {
                                fragment.viewModel.title = it
                                fragment.callback?.handleFunction(FragmentFunctionType.SetTitle, it)
                            } ?: categoryResponse.tag?.name?.let {
                                fragment.viewModel.title = it
                                fragment.callback?.handleFunction(FragmentFunctionType.SetTitle, it)
                            }

                            // Sort options are replaced, not merged. A missing list leaves none,
                            // which hides the sorting view.
                            fragment.sortOptions.clear()
                            fragment.sortOptions.addAll(categoryResponse.sortOptions ?: ArrayList())
                            with(fragment.binding as SortingListBinding) {
                                ViewUtils.hideIf(sortingContainer.binding.sortingView, fragment.sortOptions.isEmpty())
                                // When the response has no product list, the products, the empty
                                // state and the pagination stay as they were.
                                categoryResponse.data?.let { data ->
                                    ViewUtils.hideIf(productCategoryEmptyState, !data.isEmpty())
                                    // A missing pagination becomes a default Pagination. The
                                    // pagination listener stops asking for pages once its next
                                    // value is null.
                                    val pagination = categoryResponse.pagination ?: Pagination()
                                    fragment.viewModel.loadingMore = false
                                    fragment.viewModel.pagination = pagination
                                    // Page 1 means a fresh list, so the view scrolls to the top
                                    // and the old products are dropped. Later pages, such as page
                                    // 3 after page 2, are appended.
                                    if (fragment.viewModel.pagination.currentPage == 1) {
                                        productsRecyclerView.layoutManager?.scrollToPosition(0)
                                        fragment.viewModel.products.clear()
                                    }
                                    fragment.viewModel.products.addAll(data)
                                    // Both the grid adapter and the list adapter are refreshed
                                    // after every listing update.
                                    fragment.viewModel.gridAdapter.notifyDataSetChanged()
                                    fragment.viewModel.productAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    12 -> ProductsCategoryFragment.showWishlistToast(fragment, true)
                    13 -> ProductsCategoryFragment.showWishlistToast(fragment, false)
                }
            }

            ApiStatus.ERROR -> {
                // A failed next page gives its page number back, so the next scroll asks for it again.
                if (fragment.viewModel.loadingMore) fragment.viewModel.pagination.currentPage -= 1
                fragment.viewModel.loadingMore = false
                // For request 3 the error text comes from arrayErrorMessages, and otherwise from
                // message. Without an error body the toast gets null.
                val errorResponse = theResponse.data as BaseModel?
                val message = errorResponse?.error?.let {
                    if (theResponse.reqId == 3) it.arrayErrorMessages
                    else it.message
                }

                fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, message)
            }
        }
    }
}
