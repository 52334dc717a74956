/*
 * Shows one store category's products in a paginated staggered grid. Products either arrive as
 * JSON in the fragment arguments, and are shown after a short delay as an offers page, or are
 * requested through ProductsRestaurantViewModel, whose responses go to a ProductsResponseHandler
 * built with this fragment. The scroll listener advances pagination and sets loadingMore.
 * onProductsLoaded clears loadingMore and takes the pagination from the response, so the two must
 * stay in step. Product details are cached in PreferenceStore under the product id, and a tap on a
 * cached product opens the details sheet without a request.
 */
package com.elmerio.controller.fragments.restaurant.menu

import app.menu.actions.ProductsResponseHandler
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.SharedMenuViewModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.enums.FragmentFunctionType
import app.databinding.ProductsListBinding3 as FragmentProductsRestaurantBinding
import device.isTablet
import helpers.toJson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dispatch.StaggeredPaginationScrollListener
import app.preferences.PreferenceStore

class ProductsRestaurantFragment : NewBaseFragment<ViewBinding, ProductsRestaurantViewModel>() {
    /**
     * Scoped to the activity, so the cart products and the shared menu data are the same instance
     * for every fragment in that activity.
     */
    internal val sharedViewModel: SharedViewModel by lazy { requireActivity().run { ViewModelProvider(this).get(SharedViewModel::class.java) } }
    /**
     * Falls back to a default StoreCategory when the arguments are missing or parsing yields null.
     */
    private val categoryLazy = lazy{ arguments?.getString("arg_object", "")?.let { Gson().fromJson(it, StoreCategory::class.java) } ?: StoreCategory() }
    /**
     * Gives initialPage when there are no arguments. This is the position published with the first
     * page to sharedMenuLiveData.
     */
    private val positionLazy = lazy{ arguments?.getInt("arg_position") ?: initialPage }
    /**
     * Parsing yields null when no preloaded products were passed, and onViewReady then requests
     * them from the network.
     */
    private val productsCategoryLazy = lazy{ Gson().fromJson<ProductsCategory>(arguments?.getString("arg_products_category") ?: "", object: TypeToken<ProductsCategory>(){}.type) }
    private val productsCategory: ProductsCategory? get() = productsCategoryLazy.value
    private val storeCategory: StoreCategory get() = categoryLazy.value
    internal var productDetailsSheet: RestaurantProductDetailsSheetFragment? = null
    /**
     * Assigned in onViewReady before the RecyclerView and scroll listener use it.
     */
    private lateinit var lManager: StaggeredGridLayoutManager

    override fun getViewModelClass(): Class<ProductsRestaurantViewModel> {
        return ProductsRestaurantViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout follow this
        // fragment.
        return run { FragmentProductsRestaurantBinding.inflate(layoutInflater) }.also {
            it.lifecycleOwner = this
        }
    }

    override fun onResume() {
        super.onResume()
        // Only refreshes the cart selection once the list has rows, so a resume before the first
        // page arrives does nothing.
        if((binding as FragmentProductsRestaurantBinding).rvReferrals.childCount != 0){
            (viewModel as ProductsRestaurantViewModel).adapter.updateCartSelection(sharedViewModel.cartProducts)
        }
    }

    override fun onViewReady() {
        (binding as FragmentProductsRestaurantBinding).swipeToRefresh.setOnRefreshListener { }

        // Uses two columns on tablets and one otherwise.
        lManager = StaggeredGridLayoutManager(if(context?.isTablet() == true) 2 else 1, StaggeredGridLayoutManager.VERTICAL)
        if(productsCategory == null){
            // Load Products Initial
            loadProducts(pagination = (viewModel as ProductsRestaurantViewModel).pagination)
        } else {
            // Resetting currentPage to 1 makes onProductsLoaded clear the adapter and treat the
            // preloaded data as a first page. isOffersPage true keeps it out of
            // sharedMenuLiveData. The 200 ms delay runs before the items are shown.
            lifecycleScope.launch {
                productsCategory?.pagination?.currentPage = 1
                (viewModel as ProductsRestaurantViewModel).pagination = productsCategory?.pagination ?: Pagination()
                delay(200)
                onProductsLoaded(productsCategory = productsCategory, isOffersPage = true)
            }
        }
        (binding as FragmentProductsRestaurantBinding).rvReferrals.apply {
            layoutManager = lManager
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = (viewModel as ProductsRestaurantViewModel).adapter

            // isLastPage stops paging once the response pagination has no next page. isLoading
            // blocks another request while loadingMore is true.
            addOnScrollListener(object : StaggeredPaginationScrollListener(lManager, 10) {
                override fun isLastPage(): Boolean =
                    (viewModel as ProductsRestaurantViewModel).pagination.next == null
                override fun isLoading(): Boolean =
                    (viewModel as ProductsRestaurantViewModel).loadingMore
                // Marks a load in progress and requests the following page. For example,
                // currentPage 2 becomes 3 and page 3 is fetched. loadingMore stays true until
                // onProductsLoaded receives data.
                override fun loadNextPage() {
                    (viewModel as ProductsRestaurantViewModel).loadingMore = true
                    (viewModel as ProductsRestaurantViewModel).pagination.currentPage = (viewModel as ProductsRestaurantViewModel).pagination.currentPage + 1
                    loadProducts(pagination = (viewModel as ProductsRestaurantViewModel).pagination)
                }
            })
        }

        (viewModel as ProductsRestaurantViewModel).eventListener = ProductsResponseHandler(this)

        (viewModel as ProductsRestaurantViewModel).adapter.onItemClick = {
            if (it != null){
                // The key must match the one used in saveProductDetails, and the product id has to
                // be non-null at this point.
                val productDetails = PreferenceStore.getModels<ProductDetails>(requireContext(), "product_details_api${it.id!!}")
                // On a cache miss, requests the details with type 0 and the product id, and the
                // result goes through eventListener. On a hit, the cached details open the sheet
                // directly.
                if(productDetails == null){
                    (viewModel as ProductsRestaurantViewModel).loadProducts(
                        lifecycleOwner = viewLifecycleOwner,
                        type = 0,
                        productId = it.id ?: 0
                    )
                } else {
                    showProductDetails(productDetails = productDetails)
                }
            } else { callback?.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, languageWords.pages.products["out_of_stock"]) }
        }

        // Redraws the whole list whenever the shared cart products change, only while the view
        // exists.
        sharedViewModel.cartProductsLiveData.observe(viewLifecycleOwner, Observer {
            (viewModel as ProductsRestaurantViewModel).adapter.notifyDataSetChanged()
        })
    }

    /**
     * Does nothing while fragmentManager is null. It caches the details before showing the sheet,
     * so the next tap on the same product skips the request.
     */
    internal fun showProductDetails(productDetails: ProductDetails?) {
        fragmentManager?.let{
            productDetailsSheet = RestaurantProductDetailsSheetFragment()
            productDetailsSheet?.arguments = Bundle().apply {
                putBoolean("is_from_product_details", true)
                putString("product_details", productDetails.toJson())
            }
            saveProductDetails(productDetails)
            productDetailsSheet?.show(it, "RestaurantProductDetailsSheetFragment")
        }
    }
    
    /**
     * Chooses type 9 when the category id is null or "offers" and type 8 otherwise. For example,
     * id "offers" sends type 9. The category's numeric id is sent as a string.
     */
    private fun loadProducts(pagination: Pagination){
        val requestType = if (storeCategory.id == null || storeCategory.id == "offers") 9 else 8

        (viewModel as ProductsRestaurantViewModel).loadProducts(
            lifecycleOwner = viewLifecycleOwner,
            type = requestType,
            tagId = null,
            categoryId = storeCategory.numId.toString(),
            pagination = pagination
        )
    }

    internal fun saveProductDetails(productDetails: ProductDetails?) {
        // Needs both the details and their id to be non-null. The key matches the lookup in the
        // item click handler.
        PreferenceStore().saveModel(requireContext(), productDetails!!, "product_details_api${productDetails.id!!}")
    }
    
    /**
     * Returns early when the category or its data is null. Pagination is replaced by the
     * response's, or by a fresh Pagination. On page 1, outside the offers page, the category is
     * published with this fragment's position to sharedMenuLiveData. On page 1 the adapter is also
     * cleared, so a reload replaces items, while later pages, for example page 2, are appended
     * after the earlier ones.
     */
    internal fun onProductsLoaded(productsCategory: ProductsCategory?, isOffersPage: Boolean = false) {
        val items = productsCategory?.data ?: return
        (viewModel as ProductsRestaurantViewModel).loadingMore = false
        (viewModel as ProductsRestaurantViewModel).pagination = productsCategory.pagination ?: Pagination()

        if ((viewModel as ProductsRestaurantViewModel).pagination.currentPage == 1 && !isOffersPage) {
            sharedViewModel.sharedMenuLiveData.value = SharedMenuViewModel(position = positionLazy.value, products = productsCategory)
        }

        // Copies the response items into a new list before passing them to the adapter.
        val pagesItem = arrayListOf<Product>().apply { addAll(items) }
        if ((viewModel as ProductsRestaurantViewModel).pagination.currentPage == 1) {
            // Clear Existing Products Items List
            (viewModel as ProductsRestaurantViewModel).adapter.products.clear()
        }
        (viewModel as ProductsRestaurantViewModel).adapter.updateItems(pagesItem)
        lifecycleScope.launch {
        }
    }

    companion object {
        /**
         * The position used when the fragment has no arguments.
         */
        const val initialPage = 0
    }

}
