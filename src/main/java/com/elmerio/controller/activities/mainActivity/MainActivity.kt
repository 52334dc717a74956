/*
 * Runs the store's main screen: it builds a bottom navigation whose tabs and navigation graphs
 * come from appData.tabBar, plus an action bar, a side drawer and an ad banner, and routes deep
 * links and push notification events to fragments in nav_host_container. Screens drive the shared
 * chrome through handleFunction, which maps each FragmentFunctionType to a loader, title, toast,
 * checkout sheet, badge or navigation step. onCreate reads settings, appData and languageWords
 * after super.onCreate, so they must hold values by then. setupBottomNavigation fills navGraphIds
 * and publishes the selected tab's NavController in navHostLiveData, which onSupportNavigateUp
 * then uses. EventBus events reach openProduct only between onStart and onStop.
 */
package com.elmerio.controller.activities.mainActivity

import extensions.animateVisibility
import extensions.dpToPx
import a0.initSmartLook
import extensions.loadImage
import extensions.quickCardShape
import extensions.setGone
import helpers.ActivityHelper
import android.app.Application
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.onesignal.OneSignal
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.elmerio.filahah.R
import com.elmerio.model.AdModel
import com.elmerio.model.AppSetting
import com.elmerio.model.NotificationAlert
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.Brand
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import io.intercom.android.sdk.Intercom
import java.io.StringReader
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.AuthResponseCallback
import me.MiscApi
import app.dispatch.TaggedDispatcher as MergedListener
import okhttp3.OkHttpClient
import app.network2.ApiHeadersInterceptor
import pub.devrel.easypermissions.EasyPermissions
import s9.InAppUpdateHelper
import app.events.ActionClickListener
import app.events.BackStackListener
import app.events.BottomNavSelectListener
import app.events.CameraPermissionRequest
import app.events.CategorySearchCallback
import app.events.InjectableActivity
import app.events.MainActivityObserver
import app.events.MenuClickListener
import app.events.notificationClickCoroutine
import app.events.NotificationClickListener
import app.events.NotificationStatusCallback
import app.events.FinishPaymentCallback as PaymentCallback
import app.events.PaymentSuccessCallback
import app.events.permissionGrantedCoroutine
import app.events.PlaceholderClickListener
import app.events.ProductDetailsCallback
import app.events.ProductSelectedCallback
import app.events.ResultObserver
import app.events.SearchCategoryCallback
import app.events.SearchReturnCallback
import app.events.SearchTextCallback
import app.events.StoreCategoryClickCallback
import app.events.TypefaceStyleSpan
import app.events.checkCartStatus
import app.events.updateProfile
import app.databinding.MainActivityBinding2 as ActivityMainBinding
import app.ui.clicks.ClickHandler
import device.DeviceUtils
import app.repo.CategoryRequests
import app.repo.ProductDetailsRequest
import app.preferences.CartStorage
import app.preferences.Stores
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * Implements the EasyPermissions callbacks so that results forwarded from
 * onRequestPermissionsResult come back to onPermissionsGranted or onPermissionsDenied on this
 * activity.
 */
class MainActivity : InjectableActivity<ActivityMainBinding, MainViewModel>(),
    EasyPermissions.PermissionCallbacks {
    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * Stays null until setupBottomNavigation finishes; after that it holds the LiveData of the
     * selected tab's NavController. onSupportNavigateUp returns false while it is null.
     */
    var navHostLiveData: MutableLiveData<NavController>? = null

    /**
     * Both lateinit properties throw UninitializedPropertyAccessException if they are read before
     * being assigned, and onCreate reads them without a check.
     */
    lateinit var appData: AppData
    lateinit var settings: AppSetting

    /**
     * Holds one navigation resource per recognised tab, in tab order. The graph at index i belongs
     * to the host fragment tagged "bottomNavigation#i" in setupBottomNavigation.
     */
    private val navGraphIds = mutableListOf<Int>()

    override fun createBinding(): ActivityMainBinding {
        val mainBinding = ActivityMainBinding.inflate(layoutInflater)
        // With the activity as lifecycle owner, LiveData-bound expressions in the layout update
        // only while the activity is active and stop when it is destroyed.
        mainBinding.lifecycleOwner = this
        return mainBinding
    }

    /**
     * Tries the locally cached copy of a product before asking the network. A missing entry reads
     * as an empty string, which Gson turns into null, so openCartRequest(type 0) fetches the
     * product instead. A cached hit shows the loader for a fixed 800 ms before navigating.
     */
    fun getProductDetails(id: Long) {
        // Product details cached as JSON in the default shared preferences
        val json = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("product_details_api$id", "") ?: ""
        val reader = JsonReader(StringReader(json))
        // Lenient mode lets the reader accept relaxed JSON syntax that a strict reader would
        // reject.
        reader.isLenient = true
        val cartModel: ProductDetails? = Gson().fromJson(reader, ProductDetails::class.java)

        if (cartModel != null) {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so the delayed
            // navigation never runs on a dead activity.
            lifecycleScope.launch {
                handleFunction(FragmentFunctionType.ShowLoader)
                delay(800)
                handleFunction(FragmentFunctionType.HideLoader)
                navigateToProductDetails(cartModel)
            }
        } else {
            openCartRequest(type = 0, id = id)
        }
    }

    override fun handleFunction(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        // The base class gets each request first; this method then adds the activity-specific
        // handling, and types it does not list fall through to the empty else branch.
        super.handleFunction(fragmentFunctionType, data)
        when (fragmentFunctionType) {
            FragmentFunctionType.Finish -> {
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                finishAffinity()
            }

            FragmentFunctionType.ShowLoader -> {
                binding.progressBar.showLoading()
            }

            FragmentFunctionType.HideLoader -> {
                binding.progressBar.hideLoading()
            }

            FragmentFunctionType.CartAssign -> {
                observeAssignedCart()
            }

            FragmentFunctionType.CheckCartStatus -> {
                checkCartStatus(this@MainActivity, null, null)
            }

            FragmentFunctionType.NavigateToCartFragment -> {
                binding.bottomNavigation.selectedItemId = R.id.cart_nav
            }

            // data is turned into text with toString(), so a null payload shows the literal "null"
            // as the title.
            FragmentFunctionType.SetTitle -> {
                with(binding) {
                    ivLogo.visibility = View.GONE
                    titleText.visibility = View.VISIBLE
                    titleText.text = data.toString()
                }
            }

            FragmentFunctionType.SetLogo -> {
                with(binding) {
                    titleText.visibility = View.GONE
                    ivLogo.visibility = View.VISIBLE
                    // A missing logo reaches loadImage as the string "null", because toString() is
                    // called on the nullable value.
                    ivLogo.loadImage(appData.appBar?.logo.toString())
                }
            }

            FragmentFunctionType.SetUpActionBar -> {
                // Only a payload of exactly true uses appData. false, null or a non-Boolean
                // payload gives a null model, which hides the search button, menu icon and slider,
                // locks the drawer closed and passes a null type to the assistant bar.
                val model = if ((data as? Boolean) == true) appData else null

                // The flag sits in a mutable holder object so the click listener below keeps a
                // reference to the same holder rather than a copied Boolean.
                val isSearchReady = Ref.BooleanRef()
                isSearchReady.element = model?.assistantBar?.type == AssistantBarType.Search

                // Falls back to an empty hint when the localized header words have no "search"
                // entry.
                binding.assBar.setHint(languageWords.blocks.header["search"] ?: "")
                if (model?.appBar?.leftIconCode != null) {
                    binding.btnSearch.setGone(false)
                    binding.btnSearch.text =
                        ActivityHelper.iconText(model.appBar!!.leftIconCode!!.toInt())

                    binding.btnSearch.setOnClickListener(
                        ActionClickListener(this, model, isSearchReady, 1)
                    )
                } else
                    binding.btnSearch.setGone(true)


                // The right icon decides whether the drawer can open. lockDrawer may still ignore
                // the request, as its own comment explains.
                if (model?.appBar?.rightIconCode != null) {
                    binding.menuIcon.visibility = View.VISIBLE
                    binding.sliderView.visibility = View.VISIBLE
                    lockDrawer(DrawerLayout.LOCK_MODE_UNLOCKED)
                } else {
                    binding.menuIcon.visibility = View.GONE
                    binding.sliderView.visibility = View.GONE
                    lockDrawer(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                binding.assBar.setAssistantBarVisibility(model?.assistantBar?.type, false)
            }

            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (data as? String)?.let { ActivityHelper.showSuccessToast(this, it) }
            }

            // A screen's message (a server's answer or its error) is shown as a toast.
            FragmentFunctionType.ShowMessage -> (data as? String)?.let { ActivityHelper.showMessage(this, it, 1) }

            FragmentFunctionType.OpenSplashActivity -> {
                startActivity(Intent(this@MainActivity, SplashActivity::class.java))
            }

            FragmentFunctionType.ShowElmerioFailedToast -> {
                // When the payload is not a String, the toast shows the localized "error_occurred"
                // word from the common errors instead.
                ActivityHelper.showFailedToast(
                    this,
                    (data as? String) ?: ActivityHelper.getWord(
                        languageWords.common.errors,
                        "error_occurred",
                    )

                )
            }

            // The payload must be the checkout URL as a String; the unchecked cast throws for null
            // or any other type. Unlike openPaymentSheet, this path wires both a close callback
            // and a completion callback.
            FragmentFunctionType.OpenCheckoutSheet -> {

                val bottomSheet = PaymentBottomSheetFragment()

                bottomSheet.arguments =
                    PaymentBottomSheetFragment.argsBuilder.createArgs(url = data as String)

                bottomSheet.onCheckoutClosed = PaymentCallback(this)

                bottomSheet.onOrderCompleted = PaymentSuccessCallback(bottomSheet, this)

                bottomSheet.show(supportFragmentManager, "PaymentBottomSheetFragment")

            }

            FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart -> {

                // Delegates to openPaymentSheet, which sets only an order-completed handler that
                // dismisses the sheet and opens the order's details.
                openPaymentSheet(url = data as String)

            }

            FragmentFunctionType.UpdateBadgeCounter -> {
                updateCartBadge()
            }

            // ACTION_DIAL opens the dialer with the number already filled in and does not place
            // the call. Uri.fromParts encodes the number as the scheme-specific part of a tel:
            // URI.
            FragmentFunctionType.TEL -> startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", data as String, null)
                )
            )

            FragmentFunctionType.UpdateProfile -> updateProfile(this@MainActivity)

            FragmentFunctionType.UserFinishPayment -> {
                // The local cart is cleared before the status check, so the check starts from an
                // empty stored cart.
                CartStorage.getInstance().clearCart(this)
                checkCartStatus(this, null, null)
            }

            FragmentFunctionType.OpenAuthActivity -> {
                // Request code 100 is the one onActivityResult matches to refresh the profile and
                // cart after a successful sign-in.
                startActivityForResult(
                    Intent(this, AuthenticationActivity::class.java),
                    100
                )

            }

            FragmentFunctionType.OpenExternalURL -> {
                ActivityHelper.openExternalUrl(this, data as String)
            }


            FragmentFunctionType.ShowAd -> {
                (data as AdModel?)?.let { ad ->

                    ad.style?.let { style ->

                        style.backgroundColor?.let {
                            binding.rootLayout.setBackgroundColor(
                                Color.parseColor(
                                    it
                                )
                            )
                        }

                        style.fontColor?.let {
                            binding.descriptionText.setTextColor(Color.parseColor(it))
                            binding.subtitleText.setTextColor(Color.parseColor(it))
                        }
                        style.icon?.let {
                            binding.subtitleText.text = ActivityHelper.iconText(it.toInt())
                        }
                    }

                    ad.description?.let {
                        // Line breaks and carriage returns are removed so the description stays on
                        // one run of text. The next line turns the view's text back into a plain
                        // String.
                        binding.descriptionText.text = it.replace("\n","").replace("\r","")
                        binding.descriptionText.text = binding.descriptionText.text.toString()
                    }

                    // The banner animates in 500 ms after its content is set, inside
                    // lifecycleScope so it is cancelled with the activity.
                    lifecycleScope.launch {
                        delay(500)
                        binding.rootLayout.animateVisibility(true)
                    }

                    binding.subtitleText.setOnClickListener(PlaceholderClickListener.noOpMain)
                    val adContainer = binding.rootLayout
                    adContainer.setOnClickListener(ActionClickListener(this, ad, adContainer, 0))
                    binding.descriptionText.setOnClickListener(ClickHandler(ad, this, 2))
                }
            }

            FragmentFunctionType.HideAd -> {
                binding.rootLayout.animateVisibility(false)
            }

            else -> {}
        }
    }


    // Navigation Functions

    fun navigateToProductsCategory(
        id: String? = null,
        brandId: Long? = null
    ) {
        // Sends brand_id as a string extra only when brandId is given. The "c" deep-link branch
        // calls this with brandId alone, so itemId is then null.
        val navController = findNavController(R.id.nav_host_container)
        navController.navigate(
            R.id.action_global_productsCategoryFragment,
            ProductsCategoryFragment.FragmentArgs.buildArgs(
                itemId = id,
                words = languageWords
            ).apply { brandId?.let { putString("brand_id", it.toString()) } },
            null
        )
    }

    fun navigateToPage(id: String) {
        // The page opens with an empty title; only the page id identifies it.
        val navController = findNavController(R.id.nav_host_container)
        navController.navigate(
            R.id.action_global_pageInfoFragment,
            PageInfoFragment.argsFactory.createArgs(
                theTitle = "", pageId = id
            ),
            null
        )
    }

    fun navigateToProductDetails(details: ProductDetails) {
        // Both name and id must be non-null, because the !! operators throw otherwise. The whole
        // object is also passed serialized as a JSON string.
        val navController = findNavController(R.id.nav_host_container)
        navController.navigate(
            R.id.action_global_productDetailsFragment,
            ProductDetailsFragment.buildArgs(
                theTitle = details.name!!,
                productId = details.id!!,
                convertToJSONString = Gson().toJson(details)
            ),
            null
        )
    }

    fun navigateToBrand(brandId: Long) {
        // The Brand is built with only its id; every other field keeps its default.
        val navController = findNavController(R.id.nav_host_container)
        navController.navigate(
            R.id.action_global_brandDetailsFragment,
            BrandDetailsFragment.build(
                fragmentTitle = "",
                brand = Brand(
                    id = brandId,
                )
            ),
            null
        )
    }

    fun navigateToOrder(orderId: Long) {
        val navController = findNavController(R.id.nav_host_container)
        // The title is the localized "details" word from the orders page vocabulary.
        navController.navigate(
            R.id.action_global_orderDetailsFragment,
            OrderDetailsFragment.createArguments(
                title = ActivityHelper.getWord(
                    languageWords.pages.orders,
                    "details"
                ), orderId = orderId
            ),
            null
        )
    }

    /**
     * id defaults to 0, which deep-link requests (type 18) use; they put the first path segment in
     * lang instead. currency goes only to ResultObserver, not to fetchProduct. Observing with the
     * activity as owner removes the observer when the activity is destroyed, and every call adds a
     * new observer.
     */
    fun openCartRequest(
        type: Int,
        id: Long = 0,
        lang: String? = "",
        currency: String? = "",
    ) {
        ProductDetailsRequest().fetchProduct(
            type = type,
            productId = id,
            lang =  lang
        ).observe(this, ResultObserver(type, this, currency, 0))
    }

    fun openPaymentSheet(url: String) {
        // Unlike the OpenCheckoutSheet branch, no close callback is set here. Completing an order
        // dismisses the sheet first and then opens that order's details.
        val bottomSheet = PaymentBottomSheetFragment()
        bottomSheet.arguments =
            PaymentBottomSheetFragment.argsBuilder.createArgs(url = url)
        bottomSheet.onOrderCompleted = { orderId ->
            bottomSheet.dismiss()
            navigateToOrder(orderId)
        }
        bottomSheet.show(supportFragmentManager, "PaymentBottomSheetFragment")
    }

    fun navigateToQrCode() {

        val navController = findNavController(R.id.nav_host_container)

        // The title goes into the bundle under the "the_title" key, taken from the localized
        // mobile-app strings.
        val bundle = Bundle()

        bundle.putString(
            "the_title",
            ActivityHelper.getWord(languageWords.mobileApp.strings, "title_qr_code")
        )

        navController.navigate(
            R.id.action_global_QRCodeFragment,
            bundle,
            null
        )
    }

    fun lockDrawer(lockMode: Int) {
        // The drawer mode is only changed when it is not locked closed, or when it is locked
        // closed but its START drawer is open; otherwise the call returns without changing
        // anything.
        if (binding.drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) return

        }
        // With no gravity argument, the lock mode is applied to all of the layout's drawers.
        binding.drawerLayout.setDrawerLockMode(lockMode)

    }

    /**
     * Every drawer action below is sent as a "navigationEvents" broadcast with an actionName
     * extra, except the guest login path, which opens the authentication screen directly.
     */
    fun setupDrawer(categories: ArrayList<StoreCategory>) {
        binding.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START)

        with(binding) {

            menuIcon.setOnClickListener(MenuClickListener(this@MainActivity, 1))
            sliderView.binding.btnClose.setOnClickListener(MenuClickListener(this@MainActivity, 2))

            // Example: a category with id "offers" sends productsCategory with item_id "offers",
            // and "brands" sends brands with an empty item_id. Any other category sends
            // productsCategory with its numId converted to Long and back to a string, and a null
            // category sends productsCategory with "".
            sliderView.argOnCategoryClick = {
                val action =
                    if (it?.id == "offers")
                        "productsCategory"
                    else if (it?.id == "brands")
                        "brands"
                    else "productsCategory"

                val id =
                    if (it?.id == "offers")
                        it!!.id!!
                    else if (it?.id == "brands")
                        ""
                    else it?.numId?.toLong()?.toString() ?: ""

                binding.drawerLayout.closeDrawers()

                sendBroadcast(
                    Intent("navigationEvents")
                        .putExtra("actionName", action)
                        .putExtra("item_id", id)
                )
            }

            // Guests go to the authentication activity (result code 100); signed-in users get a
            // "profile" broadcast.
            sliderView.argOnLoginOrProfileClick = {

                if (DeviceUtils.isGuest()) {

                    handleFunction(FragmentFunctionType.OpenAuthActivity)

                } else {
                    sendBroadcast(
                        Intent("navigationEvents")
                            .putExtra("actionName", "profile")
                    )
                }

            }

            // An item id that none of the four cases matches still sends the broadcast, but with
            // no actionName extra.
            sliderView.argOnUserItemClick = {
                val intent = Intent("navigationEvents")

                when (it.id) {
                    "orders" -> {
                        intent.putExtra("actionName", "orders")
                    }

                    "rating" -> {
                        intent.putExtra("actionName", "rating")
                    }

                    "wish_list" -> {
                        intent.putExtra("actionName", "wish_list")
                    }

                    "loyalty" -> {
                        intent.putExtra("actionName", "loyalty")
                    }
                }

                this@MainActivity.sendBroadcast(intent)
            }

            sliderView.setCategories(categories)
            // The user shown in the drawer header is whatever Stores currently has saved locally.
            sliderView.setData(Stores.instance.loadUser(this@MainActivity))
        }
    }

    /**
     * Replaces the XML menu with items built from appData.tabBar, then creates one navigation host
     * per tab graph and keeps only the selected one attached. Requires appData.tabBar to be
     * non-null, since it is read with !! after the menu is built. Each call appends to
     * navGraphIds.
     */
    fun setupBottomNavigation() {

        binding.bottomNavigation.setBackgroundColor(
            appData.tabBar?.bg?.toInt() ?: Color.WHITE
        )

        // The ids of the menu inflated from XML are captured before the menu is cleared and reused
        // for the dynamic items. The tab type picks the index: Home 0, Categories 1, Cart 2,
        // Notifications 3, Settings 4, so the XML menu needs at least five items in that order.
        val itemIds = mutableListOf<Int>()

        val fontName = AppSettingsHolder.instance.appFont

        // The font is loaded from assets/fonts/ under the name held in AppSettingsHolder.appFont.
        // One span instance styles every tab title.
        val typeface = Typeface.create(
            Typeface.createFromAsset(assets, "fonts/$fontName"),
            Typeface.NORMAL
        )

        val fontTypefaceSpan = TypefaceStyleSpan(typeface)

        val menu = binding.bottomNavigation.menu

        for (a in 0 until menu.size()) {
            itemIds.add(menu.getItem(a).itemId)
        }

        binding.bottomNavigation.menu.clear()

        appData.tabBar?.let { tabBar ->

            tabBar.tabs?.let { tabs ->

                tabs.toList().forEachIndexed { index, tab ->

                    val id = appData.tabBar?.tabs?.firstOrNull {
                        it.position == tab.position
                    }?.let { tab ->

                        when (tab.type) {

                            ScreenType.Home -> {
                                navGraphIds.add(R.navigation.shopping_feed)
                                itemIds[0]
                            }

                            ScreenType.Categories -> {
                                navGraphIds.add(R.navigation.categories)
                                itemIds[1]
                            }

                            ScreenType.Cart -> {
                                navGraphIds.add(R.navigation.cart_nav)
                                itemIds[2]
                            }

                            ScreenType.Notifications -> {
                                navGraphIds.add(R.navigation.notifications)
                                itemIds[3]
                            }

                            ScreenType.Settings -> {
                                navGraphIds.add(R.navigation.settings)
                                itemIds[4]
                            }

                            else -> 0
                        }

                    } ?: 0

                    // Prefers the localized title for the tab's type and falls back to the tab's
                    // own text.
                    val tabText =
                        languageWords.mobileApp.tabs?.firstOrNull { it.type == tab.type }?.text
                            ?: tab.text

                    val tabTextStyledText = SpannableStringBuilder(tabText)

                    tabTextStyledText.setSpan(fontTypefaceSpan, 0, tabTextStyledText.length, 0)

                    with(
                        binding.bottomNavigation.menu.add(
                            0,
                            id,
                            0,
                            tabTextStyledText
                        )
                    ) {

                        // Only the first tab's icon is drawn in the selected color; the rest use
                        // the unselected color, and a missing color becomes 0L.
                        val icon = ActivityHelper.createTabIcon(
                            this@MainActivity,
                            tab.icon?.toInt() ?: 0,
                            (if (index == 0)
                                tabBar.selectedTabColor
                            else tabBar.unselectedTabColor) ?: 0L,
                            resources.getDimension(R.dimen.size_icon_bottom_navigation)
                        )

                        setIcon(icon)

                    }
                }
            }

            // A missing color defaults to 4294967295L, whose toInt() keeps the low 32 bits and
            // gives -1. Because ColorStateList takes the first state that matches, checked items
            // get the selected color and all other enabled items get the unselected one.
            val colors = intArrayOf(
                (tabBar.selectedTabColor ?: 4294967295L).toInt(),
                (tabBar.unselectedTabColor ?: 4294967295L).toInt()
            )

            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled)
            )

            val s = ColorStateList(states, colors)
            val c = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled)
                ),
                colors
            )

            binding.bottomNavigation.itemTextColor = s

            binding.bottomNavigation.itemIconTintList = c

        }

        // Local copies are handed to the listener objects below, so they hold these exact
        // references.
        val navGraphIds = navGraphIds
        val bottomNavigationView = binding.bottomNavigation
        val fragmentManager = supportFragmentManager
        val intent = this@MainActivity.intent

        val languageWords = languageWords
        val tabBar = appData.tabBar!!

        val graphIdToTagMap = SparseArray<String>()
        val selectedNavController = MutableLiveData<NavController>()

        val firstFragmentGraphId = Ref.IntRef()

        navGraphIds.forEachIndexed { idx, navGraphId ->

            // Find or create the Navigation host fragment
            val fragmentTag = "bottomNavigation#$idx"
            // Looks up the host fragment by its tag, or creates it with that graph, so a host
            // restored with the fragment manager is reused rather than duplicated.
            val navHostFragment =
                ActivityHelper.obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId)
            // Obtain its id
            val graphId = navHostFragment.navController.graph.id

            if (idx == 0) {
                firstFragmentGraphId.element = graphId
            }

            graphIdToTagMap.put(graphId, fragmentTag)

            // A host is attached only when the selected menu item's id equals its graph's id.
            // commitNow applies each attach or detach at once, before the next host is handled,
            // and only the host at index 0 becomes the primary navigation fragment.
            if (bottomNavigationView.selectedItemId == graphId) {
                // Update livedata with the selected graph
                selectedNavController.value = navHostFragment.navController
                val isPrimaryNavFragment = idx == 0
                fragmentManager.beginTransaction()
                    .attach(navHostFragment)
                    .apply {
                        if (isPrimaryNavFragment) {
                            setPrimaryNavigationFragment(navHostFragment)
                        }
                    }
                    .commitNow()

            } else {
                fragmentManager.beginTransaction()
                    .detach(navHostFragment)
                    .commitNow()
            }

        }

        // These Ref holders are mutable objects passed to the listeners. isOnFirstFragment is
        // shared by both the selection listener and the back-stack listener, so a change made by
        // one is seen by the other.
        val selectedItemTag = Ref.ObjectRef<String?>()
        selectedItemTag.element = graphIdToTagMap.get(bottomNavigationView.selectedItemId)
        val firstFragmentTag = graphIdToTagMap.get(firstFragmentGraphId.element)
        val isOnFirstFragment = Ref.BooleanRef()
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
        // When a navigation item is selected
        bottomNavigationView.setOnNavigationItemSelectedListener (
            BottomNavSelectListener(
                bottomNavigationView,
                languageWords,
                tabBar,
                fragmentManager,
                graphIdToTagMap,
                selectedItemTag,
                firstFragmentTag,
                isOnFirstFragment,
                selectedNavController
            )
        )

        bottomNavigationView.setOnNavigationItemReselectedListener(
            MergedListener(graphIdToTagMap, fragmentManager, 19)
        )

        // Handle deep link
        navGraphIds.forEachIndexed { index, navGraphId ->
            ActivityHelper.obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId).let { navHostFragment ->
                if (navHostFragment.navController.handleDeepLink(intent) && bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id) {
                    bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
                }
            }
        }

        fragmentManager.addOnBackStackChangedListener(
            BackStackListener(
                isOnFirstFragment,
                fragmentManager,
                firstFragmentTag,
                bottomNavigationView,
                firstFragmentGraphId,
                selectedNavController
            )
        )

        selectedNavController.observe(this, MainActivityObserver(this, 0))

        // Publishing the LiveData here is what lets onSupportNavigateUp reach the current tab's
        // controller.
        navHostLiveData = selectedNavController

        // Selects the shopping_feed item at the end, after the listeners are registered, so the
        // selection listener handles that switch too.
        binding.bottomNavigation.selectedItemId = R.id.shopping_feed

    }

    /**
     * Finds the cart menu item by comparing plain-text titles with the cart tab's name; if several
     * items match, the last one wins. Example: a stored cart count of 3 shows a badge reading 3,
     * while a count of 0 or no stored cart removes the badge.
     */
    fun updateCartBadge() {

        // The localized tab list is used only when it is non-empty; otherwise the tab bar's own
        // tabs supply the name.
        var tabs = languageWords.mobileApp.tabs

        if (tabs.isNullOrEmpty()) {
            tabs = appData.tabBar?.tabs
        }

        (tabs?.firstOrNull {
            it.type == ScreenType.Cart
        }?.text ?: "").let { tabName ->
            var cartItem: MenuItem? = null
            val size = binding.bottomNavigation.menu.size()
            for (i in 0 until size) {
                val item = binding.bottomNavigation.menu.getItem(i)
                if (item.title.toString() == tabName) {
                    cartItem = item
                }
            }

            if (cartItem != null) {

                val cartItemId = cartItem.itemId

                val badge = binding.bottomNavigation.getOrCreateBadge(cartItemId)

                with(badge) {


                    isVisible = true
                    backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.badge_color)
                    badgeTextColor = Color.WHITE

                    // The offsets are given in dp and converted to pixels, so the badge sits in
                    // the same place on any screen density.
                    horizontalOffset = binding.bottomNavigation.dpToPx(6f)

                    verticalOffset = binding.bottomNavigation.dpToPx(4f)

                    val cart = CartStorage.getInstance().getCart(this@MainActivity)

                    val count = cart?.count ?: 0

                    if (count > 0) {
                        number = max(0, count)
                    } else {
                        binding.bottomNavigation.removeBadge(cartItemId)
                    }
                }
            }
        }
    }

    fun setupActionBar() {
        // Wires the search bar, QR button and category bar callbacks. The drawer starts locked
        // closed here through setDrawerLockMode directly, not through lockDrawer.
        setSupportActionBar(binding.toolbar)
        binding.toolbarContainer.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
        binding.assBar.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
        binding.assBar.setOnSearchListeners(SearchTextCallback(this), SearchReturnCallback(this))
        binding.assBar.setOnQrCodeClick(CameraPermissionRequest(this))
        binding.assBar.setButtonActions(ProductSelectedCallback(this), CategorySearchCallback(this))
        binding.assBar.setButtonActions(ProductDetailsCallback(this), SearchCategoryCallback(this))
        binding.assBar.categoriesBar.argOnTabSelected = StoreCategoryClickCallback(
            this@MainActivity
        )
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // When iconsColor is missing, both the icon and the title text fall back to white.
        appData.appBar?.rightIconCode?.let {
            binding.menuIcon.text = ActivityHelper.iconText(it.toInt())
            binding.menuIcon.setTextColor(appData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
            binding.titleText.setTextColor(appData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
        }

        appData.appBar?.leftIconCode?.let {
            binding.btnSearch.text = ActivityHelper.iconText(it.toInt())
            binding.btnSearch.setTextColor(appData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
            binding.titleText.setTextColor(appData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
        }

        with(binding.assBar.categoriesBar) {

            // A missing category-bar color falls back to 0, which as an ARGB int is fully
            // transparent.
            selectedColor = appData.assistantBar?.categoryBar?.selectedItemColor?.toInt() ?: 0

            unselectedColor = appData.assistantBar?.categoryBar?.unselectedItemColor?.toInt() ?: 0

            setBackgroundColor(AppSettingsHolder.instance.actionBarColor)

            setSelectedTabIndicatorColor(selectedColor)
        }

        var tabs = languageWords.mobileApp.tabs

        if (tabs.isNullOrEmpty()) {
            tabs = appData.tabBar?.tabs
        }

        // The categories come from the "categories_api" list stored in preferences. The home label
        // is the localized or tab-bar Home text, and otherwise the common "home" word.
        binding.assBar.setCategories(
            app.preferences.ListPreferences(this@MainActivity).getListObject(
                "categories_api",
                StoreCategory::class.java
            ),
            tabs?.firstOrNull { it.type == ScreenType.Home }?.text
                ?: ActivityHelper.getWord(languageWords.common.titles, "home")
        )
    }
    /*
                                        Cycle Life
                                                                        */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The token and a reference to this activity are stored on the shared AppSettingsHolder
        // before any service setup, so later code in this method can read the token.
        AppSettingsHolder.instance.token = DeviceUtils.getToken(this)

        AppSettingsHolder.instance.mainActivitySingleton = this@MainActivity

        // Intercom starts only when both its SDK id and app id are non-empty. An
        // IllegalStateException from its setup is caught and ignored, so the rest of onCreate
        // still runs.
        settings.services?.intercom?.let { intercom ->
            try {
                if (!intercom.androidSdkId.isNullOrEmpty() && !intercom.appId.isNullOrEmpty()) {
                    Intercom.initialize(
                        applicationContext as Application,
                        intercom.androidSdkId!!,
                        intercom.appId!!
                    )

                    Intercom.client().registerUnidentifiedUser()
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
                    // The launcher is lifted by 62 dp so it clears the bottom navigation bar.
                    Intercom.client().setBottomPadding(binding.bottomNavigation.dpToPx(62f))
                }
            } catch (e: IllegalStateException) {

            }
        }

        // Zendesk starts only when the client id, app id and URL are all non-empty and the URL
        // contains "http". Only then does the support icon appear, as a fully rounded card.
        settings.services?.zendesk?.let { zendesk ->

            if (!zendesk.clientId.isNullOrEmpty() && !zendesk.appId.isNullOrEmpty()
                && !zendesk.zendeskUrl.isNullOrEmpty() && zendesk.zendeskUrl!!.contains("http")
            ) {

                Zendesk.INSTANCE.init(
                    applicationContext as Application,
                    zendesk.zendeskUrl,
                    zendesk.appId,
                    zendesk.clientId
                )

                Zendesk.INSTANCE.setIdentity(AnonymousIdentity())

                Support.INSTANCE.init(Zendesk.INSTANCE)

                with(binding.notificationIcon) {

                    setGone(false)

                    quickCardShape(corners = 180f)

                    setOnClickListener(MenuClickListener(this@MainActivity, 3))

                }

            }
        }

        settings.services?.smartLook?.let { initSmartLook(it) }

        // The full UI is built only when the store status is Active and availability is true; any
        // other combination shows the maintenance header instead.
        if (settings.storeStatus == AppSetting.MaintenanceType.Active && settings.availability == true) {

            // On recreation with saved state the bottom navigation is built in
            // onRestoreInstanceState instead, so it is not built twice here.
            if (savedInstanceState == null) {

                setupBottomNavigation()
            }

            DeviceUtils.preferencesEditor(this@MainActivity).putString(
                "store_id",
                appData.store
            ).apply()

            setupActionBar()

            setupDrawer(
                categories = app.preferences.ListPreferences(this@MainActivity).getListObject(
                    "categories_api",
                    StoreCategory::class.java
                )
            )

            val sharedPreferences = getSharedPreferences("elmerio", MODE_PRIVATE)

            // The device is registered with the backend only while the "notification_status" flag
            // is false and both a user token and a OneSignal user id exist.
            if (!sharedPreferences.getBoolean("notification_status", false)) {
                val userId = DeviceUtils.getToken(this@MainActivity)
                if (userId != null) {
                    OneSignal.getDeviceState()?.userId?.let { deviceToken ->

                        val storeId = appData.store ?: ""

                        val page = NotificationStatusCallback(this@MainActivity)

                        val apiHeaders = HashMap<String, Any>()

                        // The OneSignal user id travels in the "token" header map, while the
                        // user's own token goes in the Bearer authorization value.
                        apiHeaders["token"] = deviceToken

                        // A dedicated Retrofit client is built just for this call, with 60-second
                        // read and connect timeouts and the shared header interceptor using the
                        // current token and ISO code.
                        val clientBuilder = OkHttpClient.Builder()
                            .readTimeout(60L, TimeUnit.SECONDS)
                            .connectTimeout(60L, TimeUnit.SECONDS)

                        val retrofitBuilder = retrofit2.Retrofit.Builder()
                        retrofitBuilder.baseUrl(AppSettingsHolder.instance.baseUrl)
                        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(Gson()))

                        val apiToken = AppSettingsHolder.instance.token ?: ""
                        val isoCode = AppSettingsHolder.instance.isoCode
                        clientBuilder.addInterceptor(ApiHeadersInterceptor(apiToken, isoCode))
                        retrofitBuilder.client(clientBuilder.build())

                        retrofitBuilder.build().create(MiscApi::class.java)
                            .registerOneSignalDevice(storeId, "Bearer $userId", "android", apiHeaders)
                            .enqueue(AuthResponseCallback(page))
                    }
                }
            }

            // These startup requests run only in the active-store branch; deep links in the launch
            // intent are handled after the profile and cart calls.
            CategoryRequests().makeRequest(1).observe(this, MainActivityObserver(this, 4))

            updateProfile(this)

            checkCartStatus(this, null, null)

            handleDeepLinking(intent)

            lifecycleScope.launch { notificationClickCoroutine(this@MainActivity) }

            AppsFlyerLib.getInstance().subscribeForDeepLink(MergedListener("test4", this, 18))

        } else {

            with(binding.headerBinding) {

                image.setImageResource(R.mipmap.ic_store_logo)
                maintenanceIcon.setImageResource(R.drawable.ic_maintenance)
                socialButton.text = ActivityHelper.getWord(languageWords.blocks.footer, "social")
                socialButton.quickCardShape(corners = 8f)
                socialButton.setOnClickListener(MenuClickListener(this@MainActivity, 0))
                title.text = settings.maintenance?.title ?: ""
                message.text = settings.maintenance?.message ?: ""

            }
            binding.mainView.setGone(true)
            binding.headerBinding.root.setGone(false)
        }

        // The in-app update check runs in both branches, including maintenance mode.
        InAppUpdateHelper(this).checkForUpdate()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Android calls this after onStart and only when saved state exists, which is when
        // onCreate skipped building the bottom navigation.
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Example: a link ending in "/en/p123" is handled at once. A link containing "onelink", or
        // an intent with no data, only replaces the activity's intent, so later getIntent() calls
        // return it.
        if (intent?.dataString != null && intent.dataString?.contains("onelink") != true)
            handleDeepLinking(intent)
        else setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so openProduct receives events only while
        // the activity is started; the flag mirrors that window.
        AppSettingsHolder.instance.isMainActivityLife = true
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        AppSettingsHolder.instance.isMainActivityLife = false
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /*
                                        Deep Linking
                                                                        */

    fun handleDeepLinking(intent: Intent) {
        val action = intent.action
        val data = intent.data
        // Does nothing unless the intent has both an action and a data URI. Checks run in a fixed
        // order and the first match returns, so reordering them changes which screen a link opens.
        if (action != null && data != null) {
            lifecycleScope.launch {

                // The whole data string is searched, so "checkout" anywhere in the link wins over
                // every later rule. The first path segment and the full link are passed to the
                // cart check.
                if (intent.dataString?.contains("checkout") == true) {
                    val list = ArrayList(data.pathSegments)
                    checkCartStatus(this@MainActivity, list.firstOrNull(), intent.dataString.toString())
                    return@launch
                }

                val deepArray = ArrayList(data.pathSegments)

                val categorySign =
                    deepArray.firstOrNull { it == "category" || it == "p" || it == "tags" }

                // Example: "/en/category/x" gives lang "en" and currency "category", and "/en/x"
                // matches because it has two segments and "en" is at most three characters. Any
                // single-segment path also ends here, so it never reaches the prefix dispatch
                // below.
                if (categorySign != null || deepArray.size == 1 || deepArray.size == 2 && deepArray[0].length <= 3) {
                    openCartRequest(
                        type = 18,
                        lang = deepArray.firstOrNull(),
                        currency = categorySign,
                    )
                    return@launch
                }

                // Example: "/abcd/brands/15" opens brand 15 after the 800 ms loader. A non-numeric
                // last segment ends the link without navigating.
                if (deepArray.any { it == "brands" }) {

                    handleFunction(FragmentFunctionType.ShowLoader, null)
                    delay(800)
                    handleFunction(FragmentFunctionType.HideLoader, null)

                    val lastSegment: String? = deepArray.lastOrNull()

                    lastSegment?.let {
                        lastSegment.toLongOrNull()?.let {
                            navigateToBrand(it)
                        }
                    }

                    return@launch
                }

                // Both "redirect" and "cart" must be present as whole segments, in any order.
                if (deepArray.contains("redirect") && deepArray.contains("cart")) {

                    openCartRequest(
                        type = 18,
                        lang = deepArray.firstOrNull(),
                        currency = "cart"
                    )

                    return@launch
                }

                val lastSegment = deepArray.lastOrNull() ?: return@launch

                // Reached only by paths such as "/abcd/offers", whose first segment is longer than
                // three characters.
                if (lastSegment == "offers") {
                    handleFunction(FragmentFunctionType.ShowLoader, null)
                    delay(800)
                    handleFunction(FragmentFunctionType.HideLoader, null)
                    navigateToProductsCategory(id = "offers")
                    return@launch
                }

                // Deep-link suffix dispatch keys on the lowercased first character of the last
                // path segment; the offsets below drop fixed prefixes of 1, 4, 5 or 6
                // characters, and a segment shorter than its offset leaves an empty id.
                val type = lastSegment.first().lowercaseChar().toString()

                when (type) {
                    "p" -> {
                        // Example: "p123" fetches product 123 through getProductDetails, and
                        // "page-7" opens page "7". A non-numeric product id is silently ignored.
                        if (!lastSegment.contains("page")) {
                            val id = lastSegment.substring(1)

                            id.toLongOrNull()?.let {
                                getProductDetails(it)
                            }
                        } else {
                            handleFunction(FragmentFunctionType.ShowLoader, null)
                            delay(800)
                            handleFunction(FragmentFunctionType.HideLoader, null)
                            val id = lastSegment.drop(5)
                            navigateToPage(id)
                        }

                    }

                    "c" -> {
                        handleFunction(FragmentFunctionType.ShowLoader, null)

                        delay(800)

                        handleFunction(FragmentFunctionType.HideLoader, null)

                        // Example: "cat-42" passes 42 as brandId; a non-numeric remainder passes
                        // null, which opens the category screen with no brand_id extra.
                        val id = lastSegment.drop(4)

                        navigateToProductsCategory(brandId = id.toLongOrNull())
                    }

                    "t" -> {
                        handleFunction(FragmentFunctionType.ShowLoader, null)
                        delay(800)
                        handleFunction(FragmentFunctionType.HideLoader, null)
                        // The remaining text is passed unchanged as the category id, with no
                        // numeric check.
                        val id = lastSegment.substring(1)
                        navigateToProductsCategory(id)
                    }

                    "b" -> {
                        handleFunction(FragmentFunctionType.ShowLoader, null)
                        delay(800)
                        handleFunction(FragmentFunctionType.HideLoader, null)
                        // Example: "brand-8" opens brand 8. Segments equal to "brands" never get
                        // here because the earlier brands rule returns first.
                        val brandId = lastSegment.drop(6)

                        brandId.toLongOrNull()?.let { navigateToBrand(it) }

                    }
                }
            }
        }

    }

    /*
                                        Permission
                                                                        */

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The request code is not checked, so every granted permission request runs the same
        // coroutine.
        lifecycleScope.launch { permissionGrantedCoroutine(this@MainActivity) }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

    /*
                                        Result
                                                                        */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the authentication activity, started with code 100,
        // refreshes the profile and the assigned cart; every other result is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            updateProfile(this)
            observeAssignedCart()
        }
    }

    /*
                                        Top Bar
                                                                        */
    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no tab controller exists yet or when that controller has nothing to
        // navigate up to.
        return navHostLiveData?.value?.navigateUp() ?: false
    }

    /*
                                            Notifications Part
                                                                                */

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN, sticky = false)
    fun openProduct(notification: NotificationAlert) {

        // A notification received in the foreground is shown as an in-app banner; otherwise its
        // payload is treated as a tap and navigates. ThreadMode.MAIN delivers the event on the
        // main thread, so views can be touched directly.
        if (notification.foreground) {
            notification.additionalData?.let { additionalData ->
                if (additionalData.type == "product") {
                    // Only product notifications get a click handler, which carries the product id
                    // as a Long.
                    additionalData.id?.let {
                        val rootGroup = binding.rootGroup.rootGroup
                        rootGroup.setOnClickListener(NotificationClickListener(rootGroup, this, it.toLong()))
                    }
                }
            }

            binding.rootGroup.rootGroup.visibility = View.VISIBLE
            // The notification title goes into subtitleView and the body into titleView.
            binding.rootGroup.subtitleView.text = notification.title
            binding.rootGroup.titleView.text = notification.body

            // Handler() binds to the current thread's looper, which is the main one under
            // ThreadMode.MAIN. The banner hides after 7000 ms.
            Handler().postDelayed({
                hideNotificationView()
            }, 7000)

        } else {

            notification.additionalData?.type?.let { type ->
                when (type) {
                    "product" -> {
                        notification.additionalData?.id?.let {
                            // The product is opened through getProductDetails, so a cached copy is
                            // used when present, and the banner is hidden.
                            getProductDetails(it.toLong())
                            binding.rootGroup.rootGroup.visibility = View.GONE
                        }
                    }

                    "rating" -> {
                        notification.additionalData?.let {
                            it.id?.let {
                                val ratingId = it.toLong()
                                // Example: rating id 42 opens the rating details with the
                                // localized "rate_order" word followed by " #42", and the same id
                                // is passed as the order id.
                                findNavController(R.id.nav_host_container).navigate(
                                    R.id.action_global_ratingDetailsFragment,
                                    RatingDetailsFragment.createArguments(
                                        title = ActivityHelper.getWord(
                                            languageWords.pages.rating,
                                            "rate_order"
                                        ) + " #" + ratingId,
                                        orderId = ratingId
                                    ),
                                    null
                                )
                            }
                        }
                    }

                }
            }
        }
    }


    fun hideNotificationView() {
        // Called by the 7-second timer in openProduct; it hides the banner whether or not it is
        // currently visible.
        binding.rootGroup.rootGroup.visibility = View.GONE
    }

    companion object {
        const val defaultIndex = 0
    }
}
