/*
 * Shows one product's details screen. It takes the product from a cached preference copy or from
 * the JSON argument, starts a background reload, and hosts two child fragments for product info
 * and for comments and offers. The bottom buttons switch between an add-to-cart group and a
 * notify-me button depending on availability, and their taps come back through handler objects
 * into onBuyClicked, sendAsGift and refreshCart. Shared state lives on the ViewModel, so the setup
 * in onViewReady runs once, while product is still null. Between onStart and onStop, ads are shown
 * and a broadcast receiver handles navigation events.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.filahah.R
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.enums.FragmentFunctionType
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import app.databinding.ProductDetailsBinding2 as FragmentProductDetailsBinding
import drawables.DrawableBuilder
import extensions.dpToPx
import extensions.dpToPxInt
import extensions.getSallaPrimaryColorInt
import extensions.getSallaPrimaryInt
import androidx.lifecycle.liveData
import extensions.onViewTap
import extensions.setGone
import app.ui.productdetails.CartAddObserver
import app.ui.productdetails.NotifyAvailabilityClickHandler
import app.ui.productdetails.ProductDetailsClickListener
import app.ui.productdetails.ProductDetailsHideClickHandler
import app.ui.productdetails.ProductDetailsObserver
import app.ui.productdetails.ProductDetailsResponseHandler
import helpers.getIfNotEmpty
import helpers.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import layout.LayoutParamsFactory
import app.settings2.SwitchObserver
import app.repo.CartRequests
import app.repo.ProductDetailsListFlow as ProductDetailsLoader
import app.repo.ProductsRequests as ProductRequests
import device.DeviceUtils
import app.preferences.AdStorage
import app.preferences.CartStorage
import app.preferences.PreferenceStore

class ProductDetailsFragment : NewBaseFragment<FragmentProductDetailsBinding, ProductDetailsViewModel>() {

    /**
     * Builds the bundle that productId and onViewReady read back. The keys must stay "product_id"
     * and "product", and "product" must hold ProductDetails JSON, because Gson parses it whenever
     * no cached copy exists.
     */
    companion object ArgsFactory {
        fun buildArgs(theTitle: String?, productId: Long, convertToJSONString: String): Bundle {
            return Bundle().apply {
                putLong("product_id", productId)
                putString("the_title", theTitle)
                putString("product", convertToJSONString)
            }
        }
    }

    /**
     * Read once, on first access, and 0 when arguments or the key are missing. It feeds the cache
     * key and the booking URL, while the reload and the child fragments use the id of the resolved
     * product.
     */
    val productId by lazy { arguments?.getLong("product_id", 0L) ?: 0L }


    override fun getViewModelClass(): Class<ProductDetailsViewModel> =
        ProductDetailsViewModel::class.java

    /**
     * Setting the lifecycle owner lets LiveData bound in the layout update the views, and the
     * language words supply the layout's texts.
     */
    override fun createBinding(): FragmentProductDetailsBinding =
        FragmentProductDetailsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ProductDetailsFragment
            setLanguageWords(this@ProductDetailsFragment.languageWords)
        }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("ProductDetailsFragment", "تفاصيل الطلب")
    }

    override fun onStart() {
        // An ad is shown when its pages include "all" or "product" and its closeIn list does not
        // already hold "product". For example, pages ["all"] with closeIn [] is shown, but closeIn
        // ["product"] skips it. currentPage is set before the ad is handed to the host.
        val allAds = AdStorage.getInstance().loadAds(requireContext())
        allAds.forEach { adModel ->
            if ((adModel.pages?.contains("all") == true || adModel.pages?.contains("product") == true)) {
                if (!adModel.closeIn.contains("product")) {
                    adModel.currentPage = "product"
                    callback?.handleFunction(FragmentFunctionType.ShowAd, adModel)
                }
            }
        }
        // Registered here and unregistered in onStop, so "navigationEvents" broadcasts are handled
        // only while the fragment is started. RECEIVER_NOT_EXPORTED stops other apps from
        // delivering to it.
        context?.let {
            ContextCompat.registerReceiver(
                it, navigationReceiver, IntentFilter("navigationEvents"), ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        super.onStart()
    }

    override fun onStop() {
        // Reverses onStart: it drops the receiver and hides any ads shown there.
        context?.unregisterReceiver(navigationReceiver)
        callback?.handleFunction(FragmentFunctionType.HideAd)
        super.onStop()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Values posted to stateLiveData, such as the booking URL from onBuyClicked, are handled
        // by ProductDetailsObserver.
        viewModel.stateLiveData.observe(this, ProductDetailsObserver(this, 2))
    }

    override fun onViewReady() {
        // The ViewModel outlives view recreation, so a non-null product means setup already ran;
        // skipping it avoids restarting the load and replacing the child fragments again.
        if (viewModel.product == null) {
            viewModel.commandHandler = ProductDetailsResponseHandler(this)
            // A cached copy of the product details is preferred over the one passed in the arguments
            viewModel.product = PreferenceStore.getDetailsProduct(
                requireContext(), "product_details_api$productId"
            ) ?: Gson().fromJson(arguments?.getString("product", "")!!, ProductDetails::class.java)

            // Precondition: one of the two sources must yield a product with an id, because the !!
            // fails otherwise.
            val productDetailsId = viewModel.product?.id!!
            // The liveData block runs the loader on the main dispatcher while it is observed, and
            // each result goes to SwitchObserver together with the ViewModel.
            liveData(Dispatchers.Main) { ProductDetailsLoader(ProductRequests(), productDetailsId, 1).invoke(this) }
                .observe(this, SwitchObserver(viewModel, 22))

            // Sets the first button state from the resolved product; a missing product or flag
            // counts as unavailable.
            updateAddToCartButtons(
                viewModel.product?.isAvailableForProductDetails ?: false,
                viewModel.product?.features?.availabilityNotify
            )

            // The child fragments are kept on the ViewModel so other code can reach them. Product
            // info gets the whole product as JSON, while comments and offers get only its id.
            viewModel.productInfoFragment =
                ProductInfoFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "product_details",
                            this@ProductDetailsFragment.viewModel.product?.toJson()
                        )
                    }
                }
            viewModel.commentsAndOffersFragment =
                CommentsAndOffersFragment().apply {
                    arguments = Bundle().apply {
                        putLong("product_id", this@ProductDetailsFragment.viewModel.product?.id!!)
                    }
                }
            // Each container gets its own transaction, and replace swaps out whatever fragment it
            // held before.
            childFragmentManager.beginTransaction()
                .apply {
                    replace(
                        R.id.container_product_info,
                        viewModel.productInfoFragment,
                        null
                    )
                }.commit()
            childFragmentManager.beginTransaction()
                .apply {
                    replace(
                        R.id.container_comments_offers,
                        viewModel.commentsAndOffersFragment,
                        null
                    )
                }.commit()
        }
    }


    /**
     * The available branch hides the notify-me view, shows the add-to-cart container and styles
     * its buttons. The other branch does the reverse. The optional buttons are only made visible
     * here.
     */
    fun updateAddToCartButtons(isAvailable: Boolean, notify: ProductDetails.AvailabilityNotify?) {
        if (isAvailable) {
            binding.run {
                viewNotifyMeButton.root.setGone(true)
                containerAddToCart.setGone(false)
                btnAddCart.let {
                    // Booking products get the "book_now" label and all other products get
                    // "add_to_cart", both from the cart page words.
                    it.text = if (viewModel.product?.type == "booking")
                        this@ProductDetailsFragment.languageWords.pages.cart.getIfNotEmpty("book_now")
                    else this@ProductDetailsFragment.languageWords.pages.cart.getIfNotEmpty("add_to_cart")

                    it.background = DrawableBuilder.build(
                        color = getSallaPrimaryInt(),
                        radius = it.dpToPx(8f)
                    )

                    // Taps on the main button go to ProductDetailsHideClickHandler, which receives
                    // this fragment.
                    it.onViewTap(ProductDetailsHideClickHandler(this@ProductDetailsFragment))
                }
                // btnNotify is tied to the quickBuy feature rather than to availability. It is
                // drawn as a 1.5dp outline in the primary colour and taps go to
                // NotifyAvailabilityClickHandler.
                if (viewModel.product?.features?.quickBuy == true) {

                    btnNotify.apply {
                        background = DrawableBuilder.build(
                            strokeColor = getSallaPrimaryColorInt(),
                            strokeWidth = dpToPxInt(1.5f),
                            radius = dpToPx(8f)
                        )
                        setGone(false)
                        onViewTap(NotifyAvailabilityClickHandler(this@ProductDetailsFragment))
                    }
                }
                // The gift button appears only when buyAsGift is true, and it uses the same
                // outlined style with primary-coloured text.
                if (viewModel.product?.features?.buyAsGift == true) {
                    btnBuyAsGift.run {
                        setGone(false)
                        setTextColor(getSallaPrimaryInt())
                        background = DrawableBuilder.build(
                            strokeColor = getSallaPrimaryColorInt(),
                            strokeWidth = dpToPxInt(1.5f),
                            radius = dpToPx(8f)
                        )
                        setOnClickListener(ProductDetailsClickListener(this@ProductDetailsFragment, 1))
                    }

                }
            }
        } else {
            binding.run {
                containerAddToCart.setGone(true)
                viewNotifyMeButton.root.setGone(false)
                // The unavailable-state button is a rectangle with an 18dp corner radius filled
                // with the primary colour. The fill is skipped when that colour int is 0. The
                // button is hidden when notify is null, so it appears only for products that offer
                // availability notification.
                viewNotifyMeButton.btnAddCartUnable.let {
                    val color = getSallaPrimaryInt()
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setStroke(0, Color.WHITE)
                        cornerRadius = it.dpToPx(18f).toFloat()
                    }
                    if (color != 0) drawable.setColor(ColorStateList.valueOf(color))
                    it.background = drawable
                    it.setGone(notify == null)
                    it.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsFragment, 0))
                }
            }
        }
    }

    /**
     * The path depends on the product. A booking product posts a booking URL for signed-in users
     * and sends guests to sign in. A product with options opens the option sheet. Any other
     * product adds one unit straight to the cart. forNotify hides the loader and refreshes the
     * cart after a quick buy in the options path, and is passed to CartAddObserver in the direct
     * path.
     */
    fun onBuyClicked(forNotify: Boolean) {
        if (viewModel.product?.type == "booking") {
            if (!DeviceUtils.isGuest()) {
                // The repository call runs in viewModelScope, and postValue hands the URL to the
                // observers of stateLiveData.
                viewModel.viewModelScope.launch { viewModel.stateLiveData.postValue(viewModel.repository.getBookingUrl(productId)) }
            } else callback?.handleFunction(FragmentFunctionType.OpenAuthActivity, null)
        } else if (viewModel.product?.options?.isNullOrEmpty() == false) {
            // Reached only when options is non-null and non-empty. A null list gives null ==
            // false, which is false, so it falls through to the direct add.
            val productModel = viewModel.product!!.convertProductDetailsToProductModel()
            ProductOptionBottomSheetFragment().run {
                arguments = Bundle().apply {
                    putBoolean("is_from_product_details", true)
                    putString(
                        "product_model",
                        productModel.toJson()
                    )
                }
                if (forNotify) {
                    this@ProductDetailsFragment.callback?.handleFunction(FragmentFunctionType.HideLoader, null)
                    // After a quick buy completes inside the sheet, refreshCart reloads the cart.
                    quickBuyCallback = { refreshCart() }
                }
                // The sheet uses the activity's fragment manager, unlike the gift sheet, which
                // uses childFragmentManager.
                show(
                    this@ProductDetailsFragment.requireActivity().supportFragmentManager,
                    ProductOptionBottomSheetFragment::class.java.name
                )
            }
        } else {
            AnalyticsLogger.logAddToCart(viewModel.product!!, context)
            context?.let {
                // With no stored cart, cartId 0 is sent along with the product id and a quantity
                // of 1.
                val cart = CartStorage.getInstance().getCart(it)
                CartRequests().makeRequest(
                    action = 3,
                    cartId = if (cart != null) cart.cartId else 0L,
                    productId = viewModel.product?.id ?: 0L,
                    quantity = 1,
                ).observe(
                    this, CartAddObserver(it, this@ProductDetailsFragment, forNotify)
                )
            }
        }
    }

    /**
     * The gift sheet receives the product as JSON under "product" and is shown as a child of this
     * fragment.
     */
    fun sendAsGift(it: ProductDetails) {
        SendAsGiftBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("product", it.toJson())
            }
            show(
                this@ProductDetailsFragment.childFragmentManager,
                SendAsGiftBottomSheetFragment::class.java.simpleName
            )
        }
    }

    /**
     * Reloads the stored cart, or cartId 0 when none is stored, and passes the result to
     * ProductDetailsObserver. Nothing happens when the fragment has no context.
     */
    fun refreshCart() {
        context?.let {
            val cart = CartStorage.getInstance().getCart(it)
            CartRequests().makeRequest(
                action = 1,
                cartId = if (cart != null) cart.cartId else 0L,
            ).observe(
                this, ProductDetailsObserver(this@ProductDetailsFragment, 4)
            )
        }
    }

    /**
     * Dispatches on "actionName" and ignores unknown names. "pageInfo" navigates with the page id
     * turned into a string, so page_id 42 becomes "42" and a missing id becomes "0".
     * "productDetails" loads the product by id and emits only a non-null result to
     * ProductDetailsObserver.
     */
    val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("actionName")) {
                "pageInfo" -> findNavController().navigate(R.id.action_global_pageInfoFragment,
                    PageInfoFragment.argsFactory.createArgs(
                        "", intent.getLongExtra("page_id", 0).toString()
                    )
                )
                "productsCategory" -> {
                    // Without an item_id the category action does nothing, neither logging nor
                    // navigating.
                    val catId = intent.getStringExtra("item_id")
                    catId?.let {
                        AnalyticsLogger.logDisplayCategory(
                            it, "تفاصيل الطلب"
                        )

                        LayoutParamsFactory.showFragment(this@ProductDetailsFragment,
                            ProductsCategoryFragment.buildArgs(
                                null, it, null, null, null, languageWords
                            )
                        )
                    }
                }

                "productDetails" -> liveData<Any> { ProductRequests().handelRequest(0, intent.getLongExtra("product_id", 0L))?.let { emit(it) } }
                    .observe(viewLifecycleOwner, ProductDetailsObserver(this@ProductDetailsFragment, 0))
            }
        }
    }
}
