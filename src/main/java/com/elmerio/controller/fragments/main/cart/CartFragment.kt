/*
 * Runs the cart screen. It lays out the item list, the payment-method grid, the coupon toolbar,
 * the free-shipping bar and the loyalty-points card, then fills them from the cart held by the
 * view model or returned by cart requests. A full CartModel is drawn by renderCart and an
 * UpdateCartModel by updateCartFromResponse. Both replace viewModel.cartProducts, refresh the
 * shared adapter, store the item count and ask the host to update its badge. Button clicks and
 * broadcast navigation events become numbered requestCartAction calls, whose results come back
 * through CartObserver. onViewCreated must set the view model's callbacks before renderCart runs,
 * because renderCart copies those callbacks onto cartAdapter.
 */
package com.elmerio.controller.fragments.main.cart

import app.image.PaymentMethodAdapter
import app.dispatch.AnalyticsLoggerKt as AnalyticsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.media.DrawableStrings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.cart.callbacks.CartClickListener
import app.cart.callbacks.CartDefaultThemeProductCallback
import app.cart.callbacks.CartLoadCallback
import app.cart.callbacks.CartLoyaltyObserver
import app.cart.callbacks.CartObserver
import app.cart.callbacks.CartProductOptionsCallback
import app.cart.callbacks.CartRemoveItemCallback
import app.cart.callbacks.CartResponseHandler as CartStateCallback
import app.cart.callbacks.CartItemUpdateHandler as GiftMessageSelectListener
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.CartModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.SelectedOption
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CartBinding as FragmentCartBinding
import decoration.SpacingItemDecoration
import extensions.roundedBackground
import extensions.accentColor
import extensions.dpToPx
import extensions.dpToPxInt
import extensions.hide
import extensions.primaryColor
import extensions.resolveColor
import extensions.setTextStyle
import helpers.formatPrice
import helpers.formatText
import helpers.getWord
import listeners.RefreshListener
import layout.navigate
import layout.LayoutParamsFactory
import app.repo.CartRequests
import app.repo.ProductDetailsRequest
import app.preferences.AdStorage
import app.preferences.CartStorage
import storage.PaymentMethodStorage
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects appSetting and appData before onStart and onViewCreated, which are the first places
 * they are read.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    /**
     * Only applyCouponOnCart is read from this, and it decides whether the add-coupon button may
     * appear.
     */
    @Inject
    lateinit var appSetting: AppSetting

    /**
     * Supplies the theme type and the fallback tab bar that onStart uses to pick the screen title.
     */
    @Inject
    lateinit var appData: AppData

    // Initialize the receiver
    val navigationReceiver = object : BroadcastReceiver() {

        // Acts on the actionName extra and ignores unknown or missing names. The receiver is live
        // only between onStart and onStop, where it is registered and unregistered for the
        // navigationEvents action.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("actionName")) {
                "pageInfo" -> this@CartFragment.navigate(
                    PageInfoFragment.argsFactory.createArgs("", intent.getLongExtra("page_id", 0L).toString())
                )
                "productsCategory" -> {
                    // Does nothing without an item_id extra. With one, it logs the category view
                    // and opens the category screen with the current language words.
                    intent.getStringExtra("item_id")?.let {
                        AnalyticsManager.logDisplayCategory(it, "\u0627\u0644\u0633\u0644\u0629")
                        LayoutParamsFactory.showFragment(this@CartFragment, 
                            ProductsCategoryFragment.argsFactory.buildArgs(
                                itemId = it,
                                words = languageWords
                            )
                        )
                    }
                }
                "productDetails" -> {
                    val cartViewModel = viewModel
                    // A missing product_id falls back to 0, and that value is still sent with the
                    // request.
                    val productId = intent.getLongExtra("product_id", 0L)
                    // The fragment is the lifecycle owner, so the result is only delivered while
                    // the fragment is active, and CartObserver with index 0 handles it.
                    ProductDetailsRequest().getProductDetails(0, productId)
                        .observe(this@CartFragment, CartObserver(cartViewModel, 0))
                }
                "cartAssignSuccess" -> requestCartAction(1)
            }
        }
    }

    /**
     * The lifecycle owner lets LiveData-bound expressions in the layout update themselves, and
     * languageWords gives the layout its localized text.
     */
    override fun createBinding(): FragmentCartBinding {
        return FragmentCartBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CartFragment
            languageWords = this@CartFragment.languageWords
        }
    }

    override fun getViewModelClass(): Class<CardViewModel> = CardViewModel::class.java

    override fun onStart() {
        // region :: ADs
        val ads = AdStorage.getInstance().loadAds(requireContext())
        // An ad is shown when its pages hold all or cart and its closeIn list does not hold cart.
        // For example, pages [all] with closeIn [] is shown, while pages [cart] with closeIn
        // [cart] is skipped. Each shown ad gets currentPage cart before it goes to the host.
        for (ad in ads) {
            if (ad.pages?.contains("all") == true || ad.pages?.contains("cart") == true) {
                if (!ad.closeIn.contains("cart")) {
                    ad.currentPage = "cart"
                    callback?.handleFunction(FragmentFunctionType.ShowAd, ad)
                }
            }
        }
        //endregion
        // Register the navigation handler
        context?.let {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. The
            // matching unregister is in onStop, so these two calls must stay paired across start
            // and stop.
            ContextCompat.registerReceiver(
                it,
                navigationReceiver,
                IntentFilter("navigationEvents"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        callback?.handleFunction(FragmentFunctionType.SetUpActionBar, false)
        // The default theme takes the title from the Cart tab's text. It prefers the localized tab
        // list and falls back to appData.tabBar when that list is null or empty. Other themes use
        // the cart page's summary word. If no Cart tab is found, the title is null.
        val cartWord = when (appData.themeType) {
            AppData.ThemeType.default -> {
                val tabs = if (languageWords.mobileApp.tabs.isNullOrEmpty())
                    appData.tabBar?.tabs
                else
                    languageWords.mobileApp.tabs
                tabs?.find {
                    it.type == ScreenType.Cart
                }?.text
            }
            else -> getWord(languageWords.pages.cart, "summary")
        }

        callback?.handleFunction(FragmentFunctionType.SetTitle, cartWord)
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the screen is logged again.
        AnalyticsManager.logScreenView("CartFragment", "\u0627\u0644\u0633\u0644\u0629")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the ad that onStart may have shown for this page.
        callback?.handleFunction(FragmentFunctionType.HideAd)
    }

    override fun onStop() {
        // Unregister the navigation handler
        context?.unregisterReceiver(navigationReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up only once per binding
        if (binding.itemsList.layoutManager == null) {

            // These handlers must be set before renderCart below, because renderCart copies them
            // onto the adapter.
            viewModel.onStateChanged = CartStateCallback(this)
            viewModel.onOptionsChanged = GiftMessageSelectListener(this)
            viewModel.onProductIdSelected = CartRemoveItemCallback(this)
            viewModel.onRefresh = CartLoadCallback(this)
            viewModel.onProductSelected = CartDefaultThemeProductCallback(this)
            viewModel.onCartProductSelected = CartProductOptionsCallback(this)

            // Free shipping progress
            binding.viewDeliveryProgress.root.apply {
                // Gives the free-shipping bar a white background with an 8 dp corner radius.
                background = DrawableStrings.createShapeDrawable(0, 0, -1, dpToPx(8f).toFloat()).apply {
                    setColor(ColorStateList.valueOf(Color.WHITE))
                }
            }
            binding.viewDeliveryProgress.titleView.setTextStyle(Typeface.NORMAL)
            (binding.viewDeliveryProgress.rootView as RoundCornerProgressBar).setProgressColor(primaryColor)

            // region :: Main Content

            renderCart(viewModel.cartModel)
            binding.itemsList.apply {
                layoutManager = LinearLayoutManager(context)
                val spacing = dpToPxInt(8f)
                addItemDecoration(
                    SpacingItemDecoration(intArrayOf(spacing, spacing, spacing, spacing))
                )
                // The adapter belongs to the view model, so the same instance and its cartProducts
                // list outlive this view.
                adapter = viewModel.cartAdapter
            }
            //endregion

            // region :: Payment methods
            binding.secondList.apply {
                // Payment-method icons wrap into centered rows instead of scrolling along one
                // line.
                val flexGrid = FlexboxLayoutManager(context, FlexDirection.ROW)
                flexGrid.flexWrap = FlexWrap.WRAP
                flexGrid.justifyContent = JustifyContent.CENTER
                layoutManager = flexGrid

                // The payment methods are read from PaymentMethodStorage once, at view setup.
                // Stable IDs let the RecyclerView keep item views when the list is redrawn.
                adapter = PaymentMethodAdapter(PaymentMethodStorage.instance.getPaymentMethods(context)).apply {
                    setHasStableIds(true) // Enables stable IDs
                }
                val spacing = dpToPxInt(8f)
                addItemDecoration(
                    SpacingItemDecoration(intArrayOf(spacing, spacing, spacing, spacing))
                )
            }
            //endregion

            binding.refreshLayout.setOnRefreshListener(RefreshListener(this, 26))

            val toolbar = binding.toolbar
            // The toolbar starts in the add-coupon state, and renderCart switches it when a coupon
            // or prize is present.
            updateCouponVisibility(false)

            // The second argument picks which action the shared listener runs: 0 for removing a
            // coupon, 1 for adding one.
            toolbar.btnRemoveCoupon.setOnClickListener(CartClickListener(this, 0))
            toolbar.btnAddCoupon.setOnClickListener(CartClickListener(this, 1))

            // Complete order button
            toolbar.iconTitle.apply {

                setTitle(languageWords.pages.cart["complete_order"] as String)

                setIconVisible(true)
                val accent = accentColor
                background = DrawableStrings.createShapeDrawable(0, 0, -1, dpToPx(8f).toFloat()).apply {
                    // An accent value of 0 leaves the shape's default color unchanged.
                    if (accent != 0)
                        setColor(ColorStateList.valueOf(accent))
                }
                setOnClickListener(CartClickListener(this@CartFragment, 2))
            }
        }
        // requests
        requestCartAction(4)
    }

    /**
     * Both LiveData streams are observed with the fragment as owner and sent to
     * CartLoyaltyObserver, which tells them apart by its second argument.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.cartLiveData.observe(
            this,
            CartLoyaltyObserver(this, 0)
        )

        viewModel.loyaltyProgramLiveData.observe(
            this,
            CartLoyaltyObserver(this, 1)
        )
    }

    /**
     * True means a coupon or prize is applied: the applied text and the remove button show, the
     * add button hides, and the subtitle total turns green. False shows the add button unless
     * applyCouponOnCart is exactly false, so a null setting still shows it.
     */
    private fun updateCouponVisibility(shouldHideCouponMenu: Boolean) {
        binding.toolbar.apply {
            btnAddCoupon.hide(
                shouldHideCouponMenu || (appSetting.applyCouponOnCart == false)
            )
            tvGetCoupon.hide(!shouldHideCouponMenu)
            btnRemoveCoupon.hide(!shouldHideCouponMenu)

            subtitle.setTextColor(
                subtitle.resolveColor(
                    if (shouldHideCouponMenu)
                        R.color.green
                    else
                        R.color.default_text_color
                )
            )
        }
    }

    /**
     * Draws a whole CartModel. It stores the cart on the view model, rebuilds the item list, then
     * updates free shipping, the loyalty card and the coupon area. A null cart empties the list,
     * shows the empty state, stores a count of 0, clears the subtitle and leaves the shipping and
     * loyalty views as they were.
     */
    fun renderCart(cart: CartModel?) {
        viewModel.cartModel = cart
        cart?.items.also {

            viewModel.cartAdapter.onOptionsChanged = viewModel.onOptionsChanged
            viewModel.cartAdapter.onProductIdSelected = viewModel.onProductIdSelected
            viewModel.cartAdapter.onRefresh = viewModel.onRefresh
            viewModel.cartAdapter.onProductSelected = viewModel.onProductSelected
            viewModel.cartAdapter.onCartProductSelected = viewModel.onCartProductSelected

            // Clearing and refilling the existing list keeps the adapter bound to the same
            // collection.
            viewModel.cartProducts.clear()
            viewModel.cartProducts.addAll(it ?: arrayListOf())

            binding.cartEmptyState.hide(!it.isNullOrEmpty())

            // Save Cart Items count
            CartStorage.getInstance().setCartCount(
                requireContext(),
                viewModel.cartProducts.size
            )
            // Show product count
            callback?.handleFunction(FragmentFunctionType.UpdateBadgeCounter, null)

            // A full refresh is used because every item may have changed.
            viewModel.cartAdapter.notifyDataSetChanged()

            // cart total price
            binding.toolbar.subtitle.setText(cart?.cartTotal?.formatWithCheck())

            // Logged only when the cart has a total.
            cart?.cartTotal?.let { total -> AnalyticsManager.logViewCart(total, viewModel.cartProducts) }
        }

        // free shipping
        if (cart != null) {
            // Free shipping is drawn only for a non-null cart, and this call expects cartTotal to
            // be set.
            updateFreeShippingProgress(cart.freeShipping, cart.cartTotal!!)
        }

        // Loyalty Program
        cart?.loyaltyProgram?.let { loyaltyProgram ->
            val loyaltyPoint = binding.viewLoyaltyPoint
            // The card shows only when the balance is positive and no prize has been chosen. For
            // example, 150 points with no prize shows it, while 0 points or a chosen prize hides
            // it. A cart with no loyaltyProgram leaves the card as it was.
            if ((loyaltyProgram.points ?: 0L) > 0L && loyaltyProgram.prize == null) {
                loyaltyPoint.root.apply {
                    hide(false)
                    val white = resolveColor(R.color.white)
                    background = roundedBackground(cornerRadius = dpToPx(8f), color = white)
                }
                val primary = primaryColor
                loyaltyPoint.iconView.background =
                    roundedBackground(cornerRadius = loyaltyPoint.iconView.dpToPx(180f), color = primary)
                // The :balance placeholder in the localized summary is replaced with the raw point
                // count, such as 150.
                loyaltyPoint.subtitleView.text =
                    (languageWords.pages.loyaltyProgram["cart_total_point_summary"] as String)
                        .replace(":balance", loyaltyProgram.points.toString())

                loyaltyPoint.titleView.text =
                    languageWords.pages.loyaltyProgram["cart_point_exchange_now"] as CharSequence?

                loyaltyPoint.titleView.setOnClickListener(CartClickListener(this, 3))
            } else {
                loyaltyPoint.root.hide(true)
            }
        }
        // coupon or loyalty prize
        var shouldShowRemoveCouponAction: Boolean = false
        // A coupon takes precedence. A loyalty prize fills the same area only when there is no
        // coupon.
        cart?.coupon.also {
            it?.let { c ->
                shouldShowRemoveCouponAction = true

                // The applied coupon is kept on the view model.
                viewModel.coupon = c
                // Update the coupon content
                val couponContent =
                    if (c.type == CartModel.CouponType.percentage) {
                        "%${c.value}"
                    } else {
                        "${
                            String.format(Locale.ENGLISH, "%.2f", c.value).toDouble()
                        } ${cart?.cartTotal?.currency ?: ""}"
                    }

                // The text joins the congratulations word with couponContent. A percentage coupon
                // of 10 reads %10. A fixed coupon is formatted to two decimals and read back as a
                // Double, so 12.5 becomes 12.50 and then shows as 12.5, followed by the cart
                // currency or nothing if there is none.
                binding.toolbar.tvGetCoupon.text = "${
                    getWord(
                        languageWords.mobileApp.strings,
                        "congratulations_coupon"
                    )
                } $couponContent"

                // Update the text of the remove coupon button
                binding.toolbar.btnRemoveCoupon.setTitle(
                    (languageWords.pages.cart["delete_coupon"] as String))
            } ?: run {
                // With no coupon, a chosen loyalty prize shows its name, and the remove button
                // shows its cost in points.
                cart?.loyaltyProgram?.prize?.let { prize ->
                    shouldShowRemoveCouponAction = true

                    binding.toolbar.tvGetCoupon.text = prize.name

                    binding.toolbar.btnRemoveCoupon.setTitle(
                        "${prize.points} ${(languageWords.pages.loyaltyProgram["point"] as String?)}")
                }
            }
        }
        // Runs after both branches, so the toolbar shows the removal state only when a coupon or
        // prize was found.
        updateCouponVisibility(shouldShowRemoveCouponAction)
    }

    private fun updateFreeShippingProgress(
        freeShipping: CartModel.FreeShipping?,
        cartTotal: Price
    ) {
        // hasFreeShipping is nullable, so a null flag or a missing freeShipping falls to the last
        // branch and hides the whole bar.
        when (freeShipping?.hasFreeShipping) {
            true -> {
                binding.viewDeliveryProgress.root.hide(false)
                freeShipping!!.remainingToFreeShipping
                    ?.let { remainingToFreeShipping ->
                        binding.viewDeliveryProgress.subtitleView.hide(false)

                        // Adds what remains to the cart total, which gives the threshold amount.
                        // For example, 0 remaining on a total of 120 shows 120.
                        val shippingDiscount =
                            remainingToFreeShipping.amount!! + cartTotal.amount!!

                        binding.viewDeliveryProgress.subtitleView.text =
                            formatPrice(shippingDiscount, remainingToFreeShipping.currency!!)
                    } ?: run {
                    binding.viewDeliveryProgress.subtitleView.hide(true)
                }
                binding.viewDeliveryProgress.titleView.text =
                    getWord(
                        languageWords.pages.cart,
                        "has_free_shipping"
                    )

                (binding.viewDeliveryProgress.rootView as RoundCornerProgressBar).progress = 100F
            }

            // Below the threshold, this branch needs remainingToFreeShipping and both amounts to
            // be present. The title puts the formatted remaining amount in place of :amount in
            // free_shipping_alert, and the title is left unchanged when formatWithCheck returns
            // null.
            false -> {
                binding.viewDeliveryProgress.root.hide(false)
                // region :: update progress
                val cartAmount = cartTotal.amount!!
                val remainingToFreeShipping = freeShipping!!.remainingToFreeShipping!!
                // With 60 in the cart and 40 remaining, total is 100 and the bar shows 60 / 100 *
                // 100 = 60 percent.
                val total = remainingToFreeShipping.amount!! + cartAmount

                (binding.viewDeliveryProgress.rootView as RoundCornerProgressBar).progress =
                    (cartAmount / total * 100).toFloat()

                // update text
                remainingToFreeShipping
                    .formatWithCheck()?.let { amountWithFormatting ->

                        binding.viewDeliveryProgress.titleView.text = formatText(
                            getWord(
                                languageWords.pages.cart,
                                "free_shipping_alert"
                            ).replace(
                                ":amount",
                                amountWithFormatting
                            )
                        )
                    }

                // The subtitle shows the threshold, which is the cart amount plus the remaining
                // amount, for example 100 in the case above.
                binding.viewDeliveryProgress.subtitleView.text =
                    formatPrice(
                        total,
                        remainingToFreeShipping.currency!!
                    )
            }

            null -> binding.viewDeliveryProgress.root.hide(true)
        }
    }

    companion object {

        const val defaultValue = 0

        /**
         * Draws a cart-update response. It reads response.data as an UpdateCartModel and rebuilds
         * the list, count, badge and total the way renderCart does. It leaves the coupon area and
         * loyalty card alone and stores no cart on the view model. A null response behaves like an
         * empty cart. Being an extension inside the companion gives it the fragment as its
         * receiver.
         */
        @JvmStatic
        fun CartFragment.updateCartFromResponse(response: ResponseModel<*>?) {
            val data = if (response != null) response.data as UpdateCartModel? else null
            val items = data?.items
            apply {
                viewModel.cartAdapter.onOptionsChanged = viewModel.onOptionsChanged
                viewModel.cartAdapter.onProductIdSelected = viewModel.onProductIdSelected
                viewModel.cartAdapter.onRefresh = viewModel.onRefresh
                viewModel.cartAdapter.onProductSelected = viewModel.onProductSelected

                viewModel.cartProducts.clear()
                viewModel.cartProducts.addAll(items ?: arrayListOf())

                binding.cartEmptyState.hide(!items.isNullOrEmpty())

                // Save Cart Items count
                CartStorage.getInstance().setCartCount(
                    requireContext(),
                    viewModel.cartProducts.size
                )
                // Show product count
                callback?.handleFunction(FragmentFunctionType.UpdateBadgeCounter)

                viewModel.cartAdapter.notifyDataSetChanged()

                binding.toolbar.subtitle.text = data?.cartTotal?.formatWithCheck()

                // The free-shipping bar is redrawn only when the response carries a total;
                // otherwise it keeps its previous state.
                data?.cartTotal?.let { total ->
                    updateFreeShippingProgress(
                        freeShipping = data?.freeShipping,
                        cartTotal = total
                    )
                }
            }
        }

        /**
         * Passes the response's message field to the host as a success toast. If there is no
         * response or no message field, nothing is shown.
         */
        @JvmStatic
        fun CartFragment.showSuccessMessage(response: JsonObject?) {
            apply {
                response?.get("message")?.asString?.let {
                    callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, it)
                }
            }
        }

        /**
         * Sends a cart request with the given action number for the stored cart. Optional fields
         * default to empty values and a quantity of 1. The result is observed with the fragment as
         * lifecycle owner and handled by CartObserver with index 1, so callers choose only the
         * action and its arguments.
         */
        @JvmStatic
        fun CartFragment.requestCartAction(
            action: Int,
            itemId: Long = 0,
            itemNote: String = "",
            quantity: Int = 1,
            products: ArrayList<SelectedOption> = arrayListOf(),
            imageName: String = "",
            coupon: String = "",
        ) {

            with(this) {
                // The cart id is read from CartStorage on every call, and 0 is used when no cart
                // is stored.
                CartRequests().makeRequest(
                    action = action,
                    cartId = CartStorage.getInstance()
                        .getCart(requireContext())
                        ?.cartId ?: 0L,
                    quantity = quantity,
                    cartProductId = itemId,
                    note = itemNote,
                    imageName = imageName,
                    options = products,
                    coupon = coupon
                ).observe(
                    this,
                    CartObserver(viewModel, 1)
                )
            }
        }
    }
}
