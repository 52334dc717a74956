/*
 * A fragment that shows either a component-based home list, a product list or grid, or a nested
 * brands screen, and switches between them when it gets broadcasts on the "navigationEvents"
 * action. onViewReady does its main setup only while viewModel.isProductList is null. In that case
 * it feeds cached home data into the view model, sets up both recycler views, hands adapter clicks
 * to handlers built with this fragment, and then calls loadProducts. loadProducts sends either a
 * filtered product request or the home page request, depending on viewModel.isRefreshing, which
 * the receiver sets. onStart registers the receiver and shows ads, and onStop unregisters it and
 * hides ads, so the two must stay paired.
 */
package com.elmerio.controller.fragments.main.shoppingFeed

import a0.ViewUtils
import ab.SwipeRefreshCallback
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.elmerio.appTool.layoutsManager.PreCachingLayoutManager
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.filahah.R
import com.elmerio.model.ResponseListModel
import com.elmerio.model.enums.FragmentFunctionType
import decoration.ItemDecorationCustom
import decoration.SpacingItemDecoration
import app.ui.util.ActionClickListener
import k2.NavigationUtils
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import app.databinding.ProductsCategoryBinding2 as FragmentShoppingFeedBinding
import device.DeviceUtils
import app.repo.CartRequests
import app.repo.MainApisRequests
import app.repo.ProductDetailsRequest
import app.feed.FavoriteStateHandler
import app.feed.FavoriteToggleHandler
import app.feed.FavoriteUpdateHandler
import app.feed.ItemIdHandler
import app.feed.OpenBrandHandler
import app.feed.OpenCategoryHandler
import app.feed.OpenLinkHandler
import app.feed.PaginationScrollListener
import app.feed.ProductActionHandler
import app.feed.ProductCartHandler
import app.feed.LayoutManagerSetupHandler
import app.feed.ProductDetailsHandler
import app.feed.ProductLabelHandler
import app.feed.ProductSelectionHandler
import app.feed.ProductTapHandler
import app.feed.ResponseDispatcher
import app.feed.ResponseObserver
import app.feed.ShoppingFeedObserver
import app.feed.ShoppingFeedResponseHandler
import app.feed.TextActionHandler
import app.feed.WishlistMessageHandler
import app.preferences.AdStorage
import app.preferences.ListPreferences
import app.preferences.CartStorage
import app.preferences.Orientation
import app.preferences.PreferenceStore
import java.io.StringReader

class ShoppingFeedFragment : NewBaseFragment<FragmentShoppingFeedBinding, ShoppingFeedViewModel>() {

    /**
     * Starts as a two-span vertical grid. onViewReady replaces it with a grid whose span count
     * depends on the device, and it hands that same instance to PaginationScrollListener.
     */
    var gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    /**
     * Held as a field so that onStop unregisters the same object that onStart registered.
     */
    val navigationReceiver = NavigationReceiver()

    override fun createBinding() = FragmentShoppingFeedBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@ShoppingFeedFragment
        setWords(languageWords)
    }

    override fun getViewModelClass() = ShoppingFeedViewModel::class.java

    /**
     * Reverses the SetUpActionBar true call made in onStart before the base class tears down the
     * view.
     */
    override fun onDestroyView() {
        callback?.handleFunction(
            FragmentFunctionType.SetUpActionBar,
            false
        )
        super.onDestroyView()
    }

    override fun onStart() {
        context?.let { context ->
            // show the ads meant for all pages or for the home page, unless closed there
            for (ad in AdStorage.instance.loadAds(context)) {
                // Skips any ad whose pages list is null or names neither "all" nor "home". For
                // example, pages ["cart"] is skipped, and pages ["all"] is shown unless closeIn
                // contains "home".
                if (ad.pages?.contains("all") != true && ad.pages?.contains("home") != true) continue
                if (!ad.closeIn.contains("home")) {
                    // The page is set on the ad object before it goes to the host, so the host
                    // sees it as a home ad.
                    ad.currentPage = "home"
                    callback?.handleFunction(FragmentFunctionType.ShowAd, ad)
                }
            }
        }
        context?.let {
            // Registered as not exported, so broadcasts sent by other apps are not delivered to
            // this receiver.
            ContextCompat.registerReceiver(
                it,
                navigationReceiver,
                IntentFilter("navigationEvents"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        callback?.handleFunction(
            FragmentFunctionType.SetUpActionBar,
            true
        )
        callback?.handleFunction(
            FragmentFunctionType.SetLogo
        )
        super.onStart()
    }

    override fun onStop() {
        // Pairs with the registration in onStart. Because it runs on every stop, the receiver only
        // listens while the fragment is started.
        context?.unregisterReceiver(navigationReceiver)
        callback?.handleFunction(
            FragmentFunctionType.HideAd
        )  // close ad if ad exist in this fragment
        super.onStop()
    }

    /**
     * Inner class to handle navigation events broadcast to specific pages
     */
    inner class NavigationReceiver : BroadcastReceiver() {
        /**
         * Handles two kinds of intent. When "is_from_ass_bar" is true, it is a tab switch and
         * returns early. Otherwise the "actionName" extra picks a navigation method.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val isFromActionBar =
                intent.getBooleanExtra("is_from_ass_bar", false)
            if (isFromActionBar) {
                // Every tab switch restarts paging at page 1 before it decides what to show.
                viewModel.pagination.currentPage = 1
                val position = intent.getIntExtra("tap_position", 0)
                // A missing "tap_position" extra also reads as 0, so it is treated like the home
                // tab. This branch clears isRefreshing and shows either the product container or
                // the home list, depending on isProductList. The refresh gesture stays enabled in
                // both cases.
                if (position == defaultTapPosition) {
                    viewModel.isRefreshing = false
                    ViewUtils.setGone(binding.brandContainer, true)
                    ViewUtils.setGone(binding.shoppingFeedEmptyState, true)
                    if (viewModel.isProductList == true) {
                        ViewUtils.setGone(binding.productsContainer, false)
                        ViewUtils.setGone(binding.rvHomePage, true)
                        binding.refreshLayout.isEnabled = true
                    } else {
                        ViewUtils.setGone(binding.productsContainer, true)
                        ViewUtils.setGone(binding.rvHomePage, false)
                        binding.refreshLayout.isEnabled = true
                    }
                    return
                } else {
                    // Any other tab takes "item_id" as the search text, and a missing extra
                    // becomes "". That value decides between the brands screen and a category
                    // product load.
                    viewModel.searchText = intent.getStringExtra("item_id") ?: ""
                    if (viewModel.searchText == "brands") {
                        // BrandsFragment is added only when the container is empty. Repeated brand
                        // taps therefore keep the fragment that is already there instead of
                        // replacing it.
                        if (childFragmentManager.findFragmentById(R.id.brand_container) == null) {
                            childFragmentManager.commit {
                                replace(R.id.brand_container, BrandsFragment())
                            }
                        }
                        // Pull-to-refresh is turned off while brands are shown and turned back on
                        // by every other branch.
                        binding.refreshLayout.isEnabled = false
                        ViewUtils.setGone(binding.productsContainer, true)
                        ViewUtils.setGone(binding.brandContainer, false)
                        ViewUtils.setGone(binding.rvHomePage, true)
                    } else {
                        // Reads the saved "list_type" value leniently through Gson. When Gson
                        // gives null, the layout falls back to Vertical.
                        val savedListType = PreferenceManager.getDefaultSharedPreferences(context)
                        val listTypeStr = savedListType.getString("list_type", "") ?: ""
                        val reader = JsonReader(StringReader(listTypeStr))
                        reader.isLenient = true
                        val listType = Gson().fromJson<Orientation>(reader, Orientation::class.java) ?: Orientation.Vertical
                        if (listType == Orientation.Vertical) {
                            // The sorting view tab follows the saved layout: option 0 for Vertical
                            // and option 1 for any other orientation.
                            binding.sortingView.selectOption(0)
                        } else {
                            binding.sortingView.selectOption(1)
                        }
                        // Setting isRefreshing to true makes loadProducts take the filtered
                        // branch. Paging was reset above, so the first page of the chosen category
                        // is requested.
                        viewModel.isRefreshing = true
                        ViewUtils.setGone(binding.productsContainer, false)
                        ViewUtils.setGone(binding.brandContainer, true)
                        ViewUtils.setGone(binding.rvHomePage, true)
                        binding.refreshLayout.isEnabled = true
                        loadProducts(
                            viewModel.pagination.currentPage,
                            viewModel.searchText,
                            viewModel.currentSort
                        )
                    }
                }
                // Returning here keeps tab-switch intents out of the action dispatch below.
                return
            }
            // A missing actionName and any action not listed below are ignored.
            val action = intent.getStringExtra("actionName")
            if (action != null) {
                when (action) {
                    "productsCategory" -> {
                        // "item_id" takes priority over "search_keyword". If neither extra is
                        // present, nothing happens.
                        if (intent.getStringExtra("item_id") != null) {
                            intent.getStringExtra("item_id")
                                ?.let { navigateToProductsCategory(it) }
                        } else {
                            intent.getStringExtra("search_keyword")
                                ?.let { navigateToProductsCategoryFromSearch(it) }
                        }
                    }

                    "brands" -> openBrands()
                    "profile" -> openProfile()
                    "wish_list" -> openWishList()
                    "rating" -> rateApp()
                    "loyalty" -> openLoyaltyProgram()
                    "orders" -> openOrders()
                    "productDetails" -> openProductDetails(
                        intent.getLongExtra(
                            "product_id",
                            0L
                        )
                    )

                    "pageInfo" -> openPageInfo(
                        intent.getLongExtra(
                            "page_id",
                            0L
                        ).toString()
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Passes filterLiveData results to a ShoppingFeedObserver, with this fragment as the
        // lifecycle owner.
        viewModel.filterLiveData.observe(this, ShoppingFeedObserver(this, 1))
    }

    override fun onViewReady() {
        // The result callback is set on every call, even when the rest of the setup below is
        // skipped.
        viewModel.resultCallback = ShoppingFeedResponseHandler(this)
        if (viewModel.isProductList == null) {
            // cached home api data
            val response = view?.context?.let {
                ListPreferences(it).getListObject("home_page_api", JsonObject::class.java)
            }
            // When the context is null or nothing is cached under "home_page_api", an empty list
            // goes to handleResponse.
            viewModel.handleResponse(ResponseListModel(response ?: ArrayList()))
            binding.recyclerView2.apply {
                // This check keeps decorations, the layout manager and the scroll listener from
                // being added a second time to a recycler that already has them.
                if (itemDecorationCount == 0) {
                    val topSpacing = ViewUtils.dpToPx(this, 8f)
                    val sideSpacing = ViewUtils.dpToPx(this, 6f)
                    addItemDecoration(SpacingItemDecoration(intArrayOf(0, topSpacing, sideSpacing, sideSpacing)))
                    addItemDecoration(ItemDecorationCustom(ViewUtils.dpToPx(this, 8f), 1))
                    // The grid uses 3 columns on tablets and 2 everywhere else. The field is
                    // reassigned before the scroll listener is built, so the listener gets this
                    // new instance.
                    val spanCount = if (DeviceUtils.isTablet(context)) 3 else 2
                    gridLayoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                    layoutManager = gridLayoutManager
                    adapter = viewModel.productsGridAdapter
                    addOnScrollListener(PaginationScrollListener(this@ShoppingFeedFragment, gridLayoutManager))
                }
            }
            // Tab clicks and title clicks on the sorting view go to handlers built with this
            // fragment.
            binding.sortingView.binding.tabView.argTabItemClick = LayoutManagerSetupHandler(this)
            binding.sortingView.binding.titleView.setOnClickListener(ActionClickListener(this, 12))
            binding.rvHomePage.apply {
                if (itemDecorationCount == 0) {
                    layoutManager = PreCachingLayoutManager(context)
                    // Keeps up to 60 offscreen item views ready to reattach without rebinding,
                    // which favours smooth scrolling over memory.
                    setItemViewCacheSize(60)
                    adapter = viewModel.componentsAdapter
                    addItemDecoration(SpacingItemDecoration(intArrayOf(ViewUtils.dpToPx(this, 4f), 0, 0, 0)))
                    addItemDecoration(ItemDecorationCustom(ViewUtils.dpToPx(this, 16f), 0))
                }
            }
            // Each click type on the home components adapter gets its own handler, and every
            // handler receives this fragment.
            viewModel.componentsAdapter.onItemClick = ProductDetailsHandler(this)
            viewModel.componentsAdapter.onExternalLinkClick = OpenLinkHandler(this)
            viewModel.componentsAdapter.onCategoryClick = OpenCategoryHandler(this)
            viewModel.componentsAdapter.onBrandClick = OpenBrandHandler(this)
            viewModel.componentsAdapter.onProductClick = ItemIdHandler(this)
            viewModel.componentsAdapter.onLikeClick = FavoriteToggleHandler(this)
            viewModel.componentsAdapter.onAddToCartClick = ProductActionHandler(this)
            viewModel.componentsAdapter.onPageClick = TextActionHandler(this)

            binding.refreshLayout.setOnRefreshListener(SwipeRefreshCallback(this, 0))

            // The list adapter and the grid adapter get separate handlers for the same kinds of
            // click.
            viewModel.productsGridAdapter.onProductClick = ProductSelectionHandler(this)
            viewModel.productsAdapter.onItemClickListener = ProductTapHandler(this)
            viewModel.productsAdapter.onLikeClick = FavoriteUpdateHandler(this)
            viewModel.productsGridAdapter.onLikeClick = FavoriteStateHandler(this)
            viewModel.productsAdapter.onAddToCartClick = ProductCartHandler(this)
            viewModel.productsGridAdapter.onAddToCartClick = ProductLabelHandler(this)
            viewModel.onWishlistUpdated = WishlistMessageHandler(this)
            // Uses whatever page, search text and sort the view model holds. Which request runs
            // depends on isRefreshing.
            loadProducts(
                viewModel.pagination.currentPage,
                viewModel.searchText,
                viewModel.currentSort
            )
        }
    }

    /**
     * Does nothing while the fragment has no context. Guests who tap a booking product get the
     * auth screen, and signed-in users load booking data. Any other product goes through
     * CartRequests with the stored cart id, or 0L when there is no cart, and the result goes to
     * ResponseDispatcher.
     */
    fun addItemToCart(productId: Long, productType: String?) {
        context?.let { context ->
            if (productType == "booking") {
                if (DeviceUtils.isGuest())
                    callback?.handleFunction(
                        FragmentFunctionType.OpenAuthActivity,
                        null
                    )
                else
                    viewModel.getBookingData(productId)
            } else CartRequests().makeRequest(
                3,
                CartStorage.instance.getCart(
                    context
                )?.cartId ?: 0L,
                productId,
                1
            ).observe(this, ResponseDispatcher(viewModel))
        }
    }

    fun showWishlistMessage(isAdded: Boolean) {
        // The key depends on isAdded. Whatever the lookup returns, even null for a missing key, is
        // passed to the toast.
        val message = languageWords.pages.products[
            if (isAdded) "add_to_wishlist" else "remove_from_wishlist"
        ]
        callback?.handleFunction(
            FragmentFunctionType.ShowElmerioSuccessToast,
            message
        )
    }

    fun toggleWishlist(productId: Long, isAddToWishlist: Boolean) {
        // Guests are sent to the auth screen. Signed-in users trigger loadComponents with 12 when
        // adding and 13 when removing, along with the product id and this fragment.
        if (!DeviceUtils.isGuest()) {
            viewModel.loadComponents(
                when (isAddToWishlist) {
                    true -> 12
                    else -> 13
                }, productId, this
            )
        } else callback?.handleFunction(
            FragmentFunctionType.OpenAuthActivity
        )
    }

    fun openBrands() {
        val title =
            languageWords.common.titles["brands"]
        NavigationUtils.openBrands(
            this,
            Bundle().apply {
                // "the_title" is the argument key used by the brands, wishlist and loyalty
                // destinations, and by the page destination below.
                putString("the_title", title)
            })
    }

    fun openWishList() {
        val title =
            languageWords.common.titles["wishlist"]
        findNavController().navigate(
            R.id.action_global_favoritesListFragment,
            Bundle().apply {
                putString("the_title", title)
            },
            null
        )
    }

    fun openOrders() {
        findNavController().navigate(
            R.id.action_global_ordersListFragment,
            OrdersListFragment.argsFactory.createArgs(languageWords.common.titles["orders"].orEmpty()),
            null
        )
    }

    fun rateApp() {
        NavigationUtils.openRating(this)
    }

    fun openLoyaltyProgram() {
        val title =
            languageWords.common.titles["loyalty_program"]
        findNavController().navigate(
            R.id.action_global_loyaltyProgramFragment,
            Bundle().apply {
                putString("the_title", title)
            },
            null
        )
    }

    fun openPageInfo(id: String) {
        NavigationUtils.openPage(
            this,
            Bundle().apply {
                // The page opens with an empty title and the id passed as a string. A missing
                // "page_id" extra upstream arrives here as "0".
                putString("the_title", "")
                putString("page_id", id)
            }
        )
    }

    fun openProductDetails(productId: Long) {
        // Nothing navigates here directly. The product is requested first, and
        // ShoppingFeedObserver handles the result.
        ProductDetailsRequest().getProducts(0, productId)
            .observe(this, ShoppingFeedObserver(this, 0))
    }

    fun openProfile() {
        NavigationUtils.openProfile(this)
    }

    private fun navigateToProductsCategory(categoryID: String) {
        // Logs a category view under a fixed label before opening the category screen.
        AnalyticsLogger.logCategoryView(
            categoryID,
            "\u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062c\u0627\u0646\u0628\u064a\u0629"
        )
        NavigationUtils.openProductsCategory(
            this,
            ProductsCategoryFragment.FragmentArgs.buildArgs(
                itemId = categoryID,
                words = languageWords,
            )
        )
    }

    private fun navigateToProductsCategoryFromSearch(searchWord: String) {
        // Fills the ":word" placeholder in the "search_about" template. For example, "Results for
        // :word" with "shoes" gives "Results for shoes". The title is null when the template is
        // missing.
        val title = languageWords.mobileApp.strings["search_about"]
            ?.replace(":word", searchWord)
        NavigationUtils.openProductsCategory(
            this,
            ProductsCategoryFragment.FragmentArgs.buildArgs(
                title = title,
                searchKeyword = searchWord,
                words = languageWords,
            )
        )
    }

    fun loadProducts(
        page: Int,
        categoryId: String,
        sort: String?
    ) {
        // The observer is removed from the previous LiveData before the field is replaced. Without
        // this, results from an older request would keep reaching viewModel.observer.
        if (viewModel.isRefreshing) {
            viewModel.resultLiveData?.removeObserver(viewModel.observer)
            // "offers" uses request type 9 and any other category uses 8. The page sent is
            // viewModel.pagination.currentPage, not the page argument.
            viewModel.resultLiveData = viewModel.updateFilterResults(
                if (categoryId == "offers") 9 else 8,
                pagination = viewModel.pagination.currentPage,
                categoryId = categoryId,
                sort = sort,
            )
            viewModel.resultLiveData?.observe(
                this,
                viewModel.observer
            )
        } else {
            // Only this home branch uses the page argument. Each call observes a new request with
            // a new ResponseObserver.
            MainApisRequests().getHomePage(page).observe(this, ResponseObserver(viewModel))
        }
    }

    companion object {
        /**
         * The tab position that the receiver treats as the home tab.
         */
        const val defaultTapPosition = 0
    }
}
