/*
 * Shows a brand's products in a grid that pages as the user scrolls. The brand arrives as a
 * serializable argument, read in onCreate. onViewReady builds the grid, attaches the view model's
 * adapter, and sets the click, wishlist, cart and pagination handlers, each built with this
 * fragment. It then assigns the view model's result callback before starting the first load.
 * Messages from brandIdLiveData and wishlist changes appear as success toasts through the host
 * callback.
 */
package com.elmerio.controller.fragments.sub.brandDetails

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.brands.details.AddToCartHandler
import app.brands.details.BrandDetailsResponseObserver
import app.brands.details.BrandPaginationListener
import app.brands.details.BrandSpanSizeLookup
import app.brands.details.ProductClickHandler
import app.brands.details.WishlistToggleHandler
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.components.Brand
import com.elmerio.model.enums.FragmentFunctionType
import app.dispatch.AnalyticsLoggerKt as AnalyticsManager
import app.databinding.ProductsListBinding as FragmentBrandDetailsBinding
import decoration.SpacingItemDecoration
import device.DeviceUtils
import extensions.dpToPx
import helpers.getWord

class BrandDetailsFragment : NewBaseFragment<FragmentBrandDetailsBinding, BrandDetailsViewModel>() {

    companion object {
        /**
         * Puts the brand under the same "brand" key that onCreate reads back.
         */
        fun build(fragmentTitle: String?, brand: Brand) = Bundle().apply {
            putString("the_title", fragmentTitle)
            putSerializable("brand", brand)
        }
    }

    private var brand: Brand? = null

    override fun getViewModelClass() = BrandDetailsViewModel::class.java

    override fun createBinding(): ViewBinding = FragmentBrandDetailsBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@BrandDetailsFragment
        setLanguageWords(this@BrandDetailsFragment.languageWords)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves brand null if the argument is missing or of another type.
        brand = arguments?.getSerializable("brand") as? Brand
    }

    override fun onResume() {
        super.onResume()
        // Sends this fragment's class name together with a display title.
        AnalyticsManager.logScreenView("BrandDetailsFragment", "منتجات العلامة التجارية")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.brandIdLiveData.observe(this, Observer { message ->
            callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, message)
        })

    }

    override fun onViewReady() {

        // three columns on tablets, two otherwise
        var span = 2
        context?.let {
            if (DeviceUtils.isTablet(it)) {
                span = 3
            }
        }

        val layoutManager = GridLayoutManager(requireContext(), span, RecyclerView.VERTICAL, false)

        // Gets the fragment itself, so span sizes can be worked out from fragment state and are
        // not fixed here.
        layoutManager.spanSizeLookup = BrandSpanSizeLookup(this)

        viewModel.productAdapter.brand = brand

        binding.listView.apply {

            setHasFixedSize(true)
            setItemViewCacheSize(20)
            // Clearing child views and setting the layout manager to null detaches anything left
            // from an earlier setup before the new grid is attached.
            removeAllViews()
            this.layoutManager = null
            this.layoutManager = layoutManager
            adapter = viewModel.productAdapter
            val spacing = dpToPx(4f)
            addItemDecoration(SpacingItemDecoration(intArrayOf(spacing, spacing, spacing, spacing)))
            // Receives the grid manager and the fragment, so it can call back into this fragment
            // to load more.
            addOnScrollListener(BrandPaginationListener(layoutManager, this@BrandDetailsFragment))
        }
        viewModel.productAdapter.productClickListener = ProductClickHandler(this)
        viewModel.productAdapter.likeClickListener = WishlistToggleHandler(this)
        viewModel.productAdapter.addToCartListener = AddToCartHandler(this)

        // Must be assigned before loadBrandProducts, because fetchProducts sends every emission to
        // onResult, and an unset lateinit would throw.
        viewModel.onResult = BrandDetailsResponseObserver(this)

        loadBrandProducts()
        // If brand is null this becomes the string "null", and that string is logged.
        val brandId = brand?.id.toString()
        AnalyticsManager.firebaseAnalytics.logEvent(
            "display_brand",
            Bundle().apply {
                putString("brand_id", brandId)
            }
        )
    }

    fun loadBrandProducts() {
        // Always passes the view model's own pagination object, so the requested page follows
        // whatever currentPage it holds at call time.
        viewModel.fetchProducts(
            4, brandId = brand?.id.toString(), pagination = viewModel.pagination, owner = this,
        )
    }

    fun showWishlistToast(isAdded: Boolean) {
        // Picks the added or removed wording, looked up by key in the products page words.
        val toastText = if (isAdded) {
            languageWords.pages.products.getWord("add_to_wishlist")
        } else {
            languageWords.pages.products.getWord("remove_from_wishlist")
        }
        callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, toastText)
    }

}
