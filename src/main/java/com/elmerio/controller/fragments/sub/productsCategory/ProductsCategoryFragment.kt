/*
 * Shows products for a category, brand, search, tag, the offers list or a "show all" section,
 * chosen by the fragment's arguments. onViewReady builds either a staggered grid or a linear list
 * over the view model's two adapters, wires their click handlers and restores the saved list type.
 * Scroll listeners call loadProducts to fetch further pages. loadProducts turns the arguments into
 * a section id for the view model's request. The companion object builds the argument bundle and
 * holds add-to-cart and wish-list toast helpers that take the fragment as a parameter.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import android.os.Bundle
import app.layout.LayoutSize
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.stream.JsonReader
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.enums.FragmentFunctionType
import app.dispatch.logScreenView
import app.coroutines.CoroutineLauncher
import app.databinding.SortingListBinding as ProductsCategoryBinding
import decoration.SpacingItemDecoration
import device.DeviceUtils
import helpers.ActivityHelper
import java.io.StringReader
import app.preferences.CartStorage
import app.preferences.Orientation
import app.productscategory.AddToCartAction
import app.productscategory.AddToCartCallback
import app.productscategory.bookingDataAsync
import kotlinx.coroutines.CoroutineScope
import app.productscategory.FavoriteToggleAuthHandler
import app.productscategory.FavoriteToggleHandler
import app.productscategory.ProductClickHandler
import app.productscategory.ProductDetailsClickHandler
import productscategory.ProductsCategoryObserver
import app.productscategory.ProductsCategoryResponseHandler
import app.productscategory.ProductsPaginationListener
import app.repo.CartRequests
import scopes.ViewModelScopes
import a0.ViewUtils

class ProductsCategoryFragment : NewBaseFragment<ProductsCategoryBinding, ProductsCategoryViewModel>() {

    /**
     * Each argument is read lazily and only once, on first access; a missing bundle or key gives
     * null.
     */
    private val itemId: String? by lazy { arguments?.getString("item_id", null) }
    private val brandId: String? by lazy { arguments?.getString("brand_id", null) }

    private val searchKeyword: String? by lazy { arguments?.getString("search_keyword", null) }
    private val showAllType: String? by lazy { arguments?.getString("showAllType", null) }

    /**
     * Bundle.getLong returns 0 for a missing key, so 0 is treated as no tag; buildArgs writes the
     * key only when a tag is given.
     */
    private val tagId: Long? by lazy { arguments?.getLong("tag_id")?.takeIf { it != 0L } }

    var filter: String? = null
    val sortOptions = ArrayList<ProductsCategory.SortOption>()

    override fun createBinding(): ViewBinding {
        return ProductsCategoryBinding.inflate(layoutInflater).apply {
            frag = this@ProductsCategoryFragment
            words = languageWords
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the item id argument up front
        itemId
        // A title the view model already holds is pushed to the host at once; later titles arrive
        // through titleData in observeViewModel.
        if (viewModel.title.isNotEmpty()) {
            callback?.handleFunction(FragmentFunctionType.SetTitle, viewModel.title)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView("ProductsCategoryFragment", "منتجات التصنيف")
    }
    override fun getViewModelClass() = ProductsCategoryViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.titleData.observe(this) { result ->
            callback?.handleFunction(FragmentFunctionType.SetTitle, result)
        }
    }

    override fun onViewReady() {
        // The sort button is shown only for the offers list or a brand list; buildArgs always
        // stores a null brand_id, so for its bundles only the offers case applies.
        if (itemId == "offers" || brandId != null) {
            ViewUtils.visible(binding.sortingContainer.binding.sortingView, true)
        }
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the layout manager lets setupStaggeredGrid rebuild the grid from scratch;
            // this listener does not request products itself.
            binding.recyclerView.layoutManager = null
            setupStaggeredGrid()
        }
        // A RecyclerView without a layout manager has not been set up yet. The first page load and
        // the 6 dp spacing decoration happen only in that case, so the decoration does not stack
        // when this runs on a list that is already set up.
        if (binding.recyclerView.layoutManager == null) {
            // The first request passes a null sort, whatever filter holds.
            loadProducts(null, viewModel.pagination)
            val spacing = ViewUtils.dpToPxInt(binding.recyclerView, 6f)
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    intArrayOf(
                        spacing,
                        spacing,
                        spacing,
                        spacing
                    )
                )
            )
            setupStaggeredGrid()
        }
        // Both adapters get their handlers every time, because either one may be shown depending
        // on the tab: gridAdapter backs the staggered grid and productAdapter the linear list.
        viewModel.gridAdapter.onItemClickListener = ProductClickHandler(this)
        viewModel.productAdapter.onProductClick = ProductDetailsClickHandler(this)
        viewModel.gridAdapter.onAddToCartClick = AddToCartAction(this)
        viewModel.productAdapter.onAddToCartClick = AddToCartCallback(this)
        viewModel.onResult = ProductsCategoryResponseHandler(this)

        viewModel.gridAdapter.onLikeClick = FavoriteToggleHandler(this)
        viewModel.productAdapter.onLikeClick = FavoriteToggleAuthHandler(this)

        // Tab 0 shows the staggered grid paged by EndlessScrollListener; tab 1 shows
        // productAdapter in a linear list paged by ProductsPaginationListener; any other index
        // does nothing.
        binding.sortingContainer.binding.tabsView.argTabItemClick = {
            when (it) {
                0 -> setupStaggeredGrid()
                1 -> {
                    binding.recyclerView.apply {
                        removeAllViews()
                        layoutManager = null
                        layoutManager = LinearLayoutManager(context)
                        adapter = viewModel.productAdapter
                        addOnScrollListener(
                            ProductsPaginationListener(
                                layoutManager as LinearLayoutManager,
                                this@ProductsCategoryFragment
                            )
                        )
                    }
                }
            }
        }

        val context = requireContext()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val reader = JsonReader(StringReader(sharedPreferences.getString("list_type", "") ?: ""))
        // The stored list_type is parsed as an Orientation. A null result counts as Vertical,
        // which selects tab 0 (the grid); any other value selects tab 1 (the list).
        val listType = android.support.v4.media.AppHelpers.parseJson(reader, true, reader, Orientation::class.java) as Orientation?
        if ((listType ?: Orientation.Vertical) == Orientation.Vertical) {
            binding.sortingContainer.selectTab(0)
        } else {
            binding.sortingContainer.selectTab(1)
        }
        binding.sortingContainer.binding.sortingView.setOnClickListener {
            // The sort sheet receives the current filter and this fragment.
            val bottomSheet = SortDialog.newInstance(filter, this)
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
    }

    fun setupStaggeredGrid() {
        binding.recyclerView.apply {
            removeAllViews()
            layoutManager = null

            // Tablets get three columns and other devices two. Each rebuild attaches a new
            // EndlessScrollListener tied to the new layout manager.
            val spinCount = if (DeviceUtils.isTablet(context)) 3 else 2
            val staggeredLayoutManager = androidx.recyclerview.widget.StaggeredGridLayoutManager(
                spinCount,
                androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL
            )

            layoutManager = staggeredLayoutManager
            adapter = viewModel.gridAdapter
            addOnScrollListener(
                EndlessScrollListener(staggeredLayoutManager, this@ProductsCategoryFragment)
            )
        }
    }


    /**
     * The first matching case wins, in the order shown. For example, showAllType "most_sales" with
     * itemId "5" sends 20, while itemId "offers" with no search keyword or tag falls through to 9.
     * The sort argument is passed on as given: onViewReady passes null and the grid's scroll
     * listener passes filter.
     */
    fun loadProducts(sort: String?, pagination: Pagination) {
        // Section id sent with the products request
        val currentSectionId: Int =
            if (showAllType == "latest_products") 15
            else if (showAllType == "most_sales") 20
            else if (itemId != null && itemId != "offers") 8
            else if (searchKeyword != null) 6
            else if (tagId != null) 17
            else 9


        // Absent brandId, itemId and searchKeyword are sent as empty strings; itemId goes as the
        // category id, including the value "offers".
        viewModel.fetchProducts(
            this@ProductsCategoryFragment.viewLifecycleOwner,
            currentSectionId,
            sort,
            brandId.orEmpty(),
            itemId.orEmpty(),
            searchKeyword.orEmpty(),
            pagination = pagination,
            tagId = tagId
        )

    }

    companion object FragmentArgs {
        // --- Argument Factory ---
        @JvmField
        val argsFactory: FragmentArgs = this

        /**
         * An offers itemId or a known showAllType replaces the given title with a localized word;
         * otherwise the title passes through unchanged. brand_id is always written as null, and
         * tag_id only when it is non-null.
         */
        fun buildArgs(title: String? = null, itemId: String? = null, searchKeyword: String? = null, showAllType: String? = null, tagId: Long? = null, words: LanguageWords): Bundle {
            var title1 = title
            if (itemId == "offers")
                title1 = ActivityHelper.getWord(words.blocks.header, "offers")
            else if (showAllType == "latest_products")
                title1 = ActivityHelper.getWord(words.blocks.home, "latest_products")
            else if (showAllType == "most_sales")
                title1 = ActivityHelper.getWord(words.common.titles, "most_sales")

            return Bundle().apply {
                putString("the_title", title1)
                putString("item_id", itemId)
                putString("brand_id", null)
                putString("search_keyword", searchKeyword)
                putString("showAllType", showAllType)
                tagId?.let { putLong("tag_id", it) }
            }
        }

        fun handleAddToCart(fragment: ProductsCategoryFragment, productId: Long, productType: String?) {
            // A fragment that is not attached to a context does nothing.
            val context = fragment.context ?: return

            // Booking products need a signed-in user: guests are sent to the auth screen, and
            // others get booking data loaded in the view model's scope. Other products go straight
            // to a cart request that uses the stored cart's id, or 0 when no cart is stored.
            if (productType == "booking") {
                if (!DeviceUtils.isGuest()) {
                    val model = fragment.viewModel
                    val bookingDataAsyncCoroutine: suspend CoroutineScope.() -> Unit = { model.bookingDataAsync(productId) }
                    CoroutineLauncher.launch(
                        ViewModelScopes.getScope(model),
                        null,
                        0,
                        bookingDataAsyncCoroutine,
                        3
                    )
                } else {
                    fragment.callback?.handleFunction(FragmentFunctionType.OpenAuthActivity, null)
                }
            } else {
                val model = fragment.viewModel
                val cart = CartStorage.getInstance().getCart(context)
                // The result is observed against the fragment's lifecycle, so the observer is
                // removed when the fragment is destroyed.
                CartRequests().makeRequest(3, cart?.cartId ?: 0L, productId, 1)
                    .observe(fragment, ProductsCategoryObserver(model, 0))
            }
        }


        fun showWishlistToast(fragment: ProductsCategoryFragment, isAdded: Boolean) {
            // Both cases look the message up in the products page words and show it as a success
            // toast.
            val msgKey = if (isAdded) "add_to_wishlist" else "remove_from_wishlist"
            val msg = ActivityHelper.getWord(fragment.languageWords.pages.products, msgKey)
            fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, msg)
        }
    }
}
