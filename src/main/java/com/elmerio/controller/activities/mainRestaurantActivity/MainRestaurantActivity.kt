/*
 * Runs the store's main screen and either shows the live store or a maintenance panel. onViewReady
 * picks the branch from the loaded settings: for an active, available store it wires the toolbar,
 * drawer and host navigation, fills the currency and language pickers and requests the store
 * pages; otherwise it fills and shows the maintenance panel. Fragments then drive the screen by
 * sending FragmentFunctionType commands to handleFunction. Sign-in is started with request code
 * 100, and a successful result refreshes the profile and reloads the content. settings must be
 * assigned before onViewReady runs, because reading an unset lateinit property throws.
 */
package com.elmerio.controller.activities.mainRestaurantActivity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.DrawableStrings
import app.preferences.ListPreferences
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBinding
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.SettingAbout
import com.elmerio.model.User
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import p2.ContextColors
import app.databinding.MainActivityBinding3 as ActivityMainRestaurantBinding
import device.DeviceUtils
import extensions.LazyExtensions
import helpers.ActivityHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.location.ResultObserver
import app.preferences.AppConfigRepository
import app.preferences.CartStorage
import app.preferences.CurrencyStorage
import app.preferences.PreferenceStore
import app.preferences.Stores
import app.repo.StoreAboutRequests
import app.restaurant.injection.InjectableActivity
import restaurant.MenuClickListener
import restaurant.PaymentAmountSelector
import restaurant.PaymentCompletionHandler
import restaurant.PaymentDismissListener
import app.restaurant.injection.RestaurantClickListener
import app.restaurant.injection.RestaurantObserver
import a0.ViewUtils
import a0.initSmartLook

/**
 * Every method casts binding to ActivityMainRestaurantBinding, which holds only because
 * createBinding inflates that type.
 */
class MainRestaurantActivity : InjectableActivity<ViewBinding, MainRestaurantViewModel>() {
    override fun getViewModelClass(): Class<MainRestaurantViewModel> = MainRestaurantViewModel::class.java

    override fun onViewReady() {
        AppSettingsHolder.getInstance().apply {
            token = DeviceUtils.getToken(this@MainRestaurantActivity)
        }
        // The smartLook hook is initialised only when the services config has a smartLook entry; a
        // missing services block or entry skips it.
        settings.services?.smartLook?.let { initSmartLook(it) }
        val mainBinding = binding as ActivityMainRestaurantBinding
        // availability is compared with true, so a null availability counts as unavailable and
        // leads to the maintenance branch, as does any store status other than Active.
        if (settings.storeStatus == AppSetting.MaintenanceType.Active && settings.availability == true) {

            setSupportActionBar(mainBinding.toolbarBinding.toolbar)
            mainBinding.toolbarBinding.appBar.setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
            mainBinding.toolbarBinding.title.setTextColor(AppSettingsHolder.getInstance().iconColor)

            //setup navController
            val navController = ViewUtils.findNavController(this@MainRestaurantActivity, R.id.mainRestaurantHostFragment)
            // Building AppBarConfiguration from the graph makes its start destination top-level.
            // With the drawer set as the openable layout, the toolbar shows the drawer toggle
            // there and an up arrow on deeper destinations.
            navController.let { nav ->
                val mAppBarConfiguration = AppBarConfiguration.Builder(nav.graph)
                    .setOpenableLayout(mainBinding.drawerLayout)
                    .build()
                NavigationUI.setupWithNavController(mainBinding.toolbarBinding.toolbar, nav, mAppBarConfiguration)
                // The navigation view's menu items navigate through the same controller as the
                // toolbar.
                NavigationUI.setupWithNavController(mainBinding.navigationView, nav)
            }
            mainBinding.menuSliderView.setOnClick(MenuClickListener(this@MainRestaurantActivity))

            // This also rebuilds the slider menu from the cached settings-about list before any
            // network result arrives.
            updateProfileHeader(Stores().loadUser(this@MainRestaurantActivity))

            mainBinding.apply {
                currencyView.apply {
                    setData(AppConfigRepository.getInstance().getCurrencies(this@MainRestaurantActivity))
                }
                languageView.apply {
                    setData(AppConfigRepository.getInstance().loadLanguages(this@MainRestaurantActivity).supported)
                }
            }
            // Request type 1 is the same one refreshContent sends, so a reload after sign-in
            // repeats exactly this startup request.
            loadData(1)
            checkCartStatus()
            LazyExtensions.refreshCartCount(this)
        } else {
            mainBinding.toolbarBinding.maintenanceView.apply {
                storeLogo.setImageResource(R.mipmap.ic_store_logo)
                maintenanceIcon.setImageResource(R.drawable.ic_maintenance)
                socialButton.apply {

                    text = languageWords.blocks.footer["social"]

                    val cornerRadius = this.let { ViewUtils.dpToPxFloat(it, 8f) }
                    val defaultColor = ViewUtils.getDefaultColor()
                    val background = DrawableStrings.createShapeDrawable(
                        Color.TRANSPARENT,
                        0,
                        Color.WHITE,
                        cornerRadius
                    )

                    // A default colour of 0 is treated as unset and leaves the shape's initial
                    // colours in place.
                    if (defaultColor != 0) {
                        background.color = ColorStateList.valueOf(defaultColor)
                    }
                    this.background = background

                    setOnClickListener(RestaurantClickListener(this@MainRestaurantActivity, 0))
                }
                // A missing maintenance block shows empty title and message text rather than
                // failing.
                titleText.text = settings.maintenance?.title ?: ""
                messageText.text = settings.maintenance?.message ?: ""
            }
            // The main view and the maintenance panel get opposite flags, so only one of them is
            // visible.
            ViewUtils.setGone(mainBinding.toolbarBinding.mainView, true)
            ViewUtils.setGone(mainBinding.toolbarBinding.maintenanceView.root, false)
        }
    }

    /** After a sign-in: the store pages and the drawer are loaded again for the signed-in user. */
    fun refreshContent() = loadData(1)

    /**
     * The observer is bound to this activity's lifecycle, so results stop arriving once the
     * activity is destroyed. The same requestType goes to both the request and the observer.
     */
    fun loadData(requestType: Int) {
        StoreAboutRequests().makeRequest(requestType).observe(
            this@MainRestaurantActivity,
            ResultObserver(
                this@MainRestaurantActivity,
                requestType,
                2
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val mainBinding = binding as ActivityMainRestaurantBinding
        // A currency choice with a null currency or code is ignored. Otherwise the code is saved
        // and the app restarts from the splash screen, and this activity finishes so it does not
        // stay on the back stack with old prices.
        mainBinding.currencyView.argOnSelectCurrency = { currency ->
            currency?.code?.let { code ->
                this@MainRestaurantActivity.let { activity ->
                    CurrencyStorage().saveCurrency(activity, code)
                    activity.startActivity(Intent(activity, SplashActivity::class.java))
                    activity.finish()
                }
            }
        }
        // The words are fetched inside viewModelScope, so the drawer closes at once, before the
        // fetch ends. A null result posts nothing and the old words stay in place.
        mainBinding.languageView.argOnSelectLanguage = { supported ->
            (viewModel as MainRestaurantViewModel).let {
                it.viewModelScope.launch {
                    it.selectedSupported = supported
                    it.repository.getLanguageWords(supported)?.let(it.languageWords::postValue)
                }
            }
            mainBinding.drawerLayout.closeDrawers()
        }

        (viewModel as MainRestaurantViewModel).languageWords.observe(this, RestaurantObserver(this, defaultValue))
    }

    /**
     * The base class handles the command first, and command types not listed here do nothing in
     * this override.
     */
    override fun handleFunction(fragmentFunctionType: FragmentFunctionType, argument: Any?) {
        super.handleFunction(fragmentFunctionType, argument)
        val mainBinding = binding as ActivityMainRestaurantBinding

        when (fragmentFunctionType) {
            // SetTitle and SetLogo toggle the title and the logo in opposite directions. A null
            // argument shows the text "null", because toString on null returns that.
            FragmentFunctionType.SetTitle -> {
                mainBinding.apply {
                    toolbarBinding.ivLogo.visibility = android.view.View.GONE
                    toolbarBinding.title.visibility = android.view.View.VISIBLE
                    toolbarBinding.title.text = argument.toString()
                }
            }
            FragmentFunctionType.SetLogo -> {
                mainBinding.apply {
                    toolbarBinding.title.visibility = android.view.View.GONE
                    toolbarBinding.ivLogo.visibility = android.view.View.VISIBLE
                    // This reads appData, so it must have been assigned before SetLogo arrives.
                    ViewUtils.loadImage(toolbarBinding.ivLogo, appData.appBar?.logo)
                }
            }
            FragmentFunctionType.SetUpActionBar -> {
                // Only a Boolean true unlocks the drawer; false, null or any other value locks it
                // closed.
                if (argument == true) {
                    mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                } else {
                    mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
            }
            FragmentFunctionType.OpenAuthActivity -> {
                // Request code 100 must match the branch in onActivityResult, or a sign-in will
                // not refresh anything.
                startActivityForResult(Intent(this, AuthenticationActivity::class.java), 100)
            }
            FragmentFunctionType.UserFinishPayment -> {
                CartStorage.getInstance().clearCart(this)

                // The count is refreshed after the clear, so the badge shows the empty cart.
                LazyExtensions.refreshCartCount(this)
            }
            FragmentFunctionType.ShowLoader -> {
                mainBinding.toolbarBinding.mainView.showLoading()
            }
            FragmentFunctionType.HideLoader -> {
                mainBinding.toolbarBinding.mainView.hideLoading()
            }
            FragmentFunctionType.ShowElmerioSuccessToast -> {
                val msg = argument as? String
                // A non-String argument is dropped without a toast.
                msg?.let { message -> ActivityHelper.showSuccessToast(this, message, 1) }
            }
            FragmentFunctionType.OpenSplashActivity -> {
                // Unlike a currency change, this activity is not finished and stays below the
                // splash screen.
                startActivity(Intent(this, SplashActivity::class.java))
            }
            FragmentFunctionType.UpdateProfile -> {
                LazyExtensions.refreshProfile(this@MainRestaurantActivity)
            }
            FragmentFunctionType.NavigateToCartFragment -> {
                // The command does not name a destination; it pops one entry and returns to
                // whatever destination sits below the current one.
                ViewUtils.findNavController(
                    this@MainRestaurantActivity,
                    R.id.mainRestaurantHostFragment
                ).popBackStack()
            }
            FragmentFunctionType.OpenExternalURL -> {
                // The argument must be a non-null String, or the cast throws.
                ActivityHelper.openExternalUrl(this@MainRestaurantActivity, argument as String)
            }
            FragmentFunctionType.OpenCheckoutSheet -> {
                // Shows the sheet with an amount-selection callback and PaymentDismissListener on
                // dismiss; the argument must be a non-null String.
                val checkoutData = argument as String
                val fragment = PaymentBottomSheetFragment()
                fragment.arguments = PaymentBottomSheetFragment.createArgs(checkoutData)
                fragment.onAmountSelected = PaymentAmountSelector(this)
                fragment.onDismissCallback = PaymentDismissListener(fragment, this)
                fragment.show(supportFragmentManager, "PaymentBottomSheetFragment")
            }
            FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart -> {
                // Same sheet and tag as OpenCheckoutSheet, but with no amount callback, and
                // dismissal goes to PaymentCompletionHandler instead.
                val checkoutData = argument as String
                val fragment = PaymentBottomSheetFragment()
                fragment.arguments = PaymentBottomSheetFragment.createArgs(checkoutData)
                fragment.onDismissCallback = PaymentCompletionHandler(fragment, this)
                fragment.show(supportFragmentManager, "PaymentBottomSheetFragment")
            }
            FragmentFunctionType.ShowElmerioFailedToast -> {
                // A null or non-String argument falls back to the localised error_occurred text.
                val message = (argument as? String) ?: languageWords.common.errors["error_occurred"]
                ActivityHelper.showErrorToast(this, message, 2)
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a RESULT_OK sign-in refreshes the profile and reloads the store content; a
            // cancelled sign-in changes nothing.
            100 -> {
                if (resultCode == RESULT_OK) {
                    LazyExtensions.refreshProfile(this)
                    refreshContent()
                }
            }
        }
    }

    override fun createBinding(): ViewBinding =
        ActivityMainRestaurantBinding.inflate(layoutInflater).apply {
            // The lifecycle owner is set so that bound observable data follows this activity's
            // lifecycle.
            lifecycleOwner = this@MainRestaurantActivity
        }

    /**
     * Read in onViewReady to choose between the store and the maintenance panel.
     */
    lateinit var settings: AppSetting

    /**
     * Read only by the SetLogo command for the app bar logo.
     */
    lateinit var appData: AppData

    /**
     * A null list leaves the menu unchanged. Otherwise the list is cached under
     * settings_about_api, the key that updateProfileHeader reads back. The menu shows the items of
     * the first Pages-type entry, or none if there is no such entry. The order item is added only
     * for signed-in users.
     */
    fun setupSliderMenu(settingAbout: ArrayList<SettingAbout>?) {
        settingAbout?.let {
            PreferenceStore.getInstance()
                .saveList(this@MainRestaurantActivity, settingAbout, "settings_about_api")
            val mainBinding = binding as ActivityMainRestaurantBinding
            mainBinding.menuSliderView.setData(it.firstOrNull { about -> about.type == SettingAbout.ContactType.Pages }?.items)
            if (!DeviceUtils.isGuest())
                mainBinding.menuSliderView.addOrderItem()
        }
    }

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun openOrderDetails(activity: MainRestaurantActivity, id: Long) {
            val navController = ViewUtils.findNavController(activity, R.id.mainRestaurantHostFragment)
            navController.navigate(R.id.action_global_orderDetailsFragment,
                OrderDetailsFragment.newInstance(
                    ActivityHelper.getString(activity.languageWords.pages.orders, "details"),
                    id
                ), null
            )

        }

    }

    /**
     * Rebuilds the slider menu from the cached list first, so a change in sign-in state adds or
     * leaves out the order item. It then restyles the login header: a guest sees the welcome text
     * and a login button in the default colour. A signed-in user sees their name and a red logout
     * button.
     */
    fun updateProfileHeader(user: User?) {
        PreferenceStore.getInstance()
        setupSliderMenu(ListPreferences(this).getListObject("settings_about_api", SettingAbout::class.java))

        with((binding as ActivityMainRestaurantBinding).loginBinding) {
            val title = this.titleView
            // The header's root view must be an ImageView, or this cast throws.
            val imageView = this.rootView as android.widget.ImageView
            val subtitle = this.subtitleView
            val corner = imageView.let { ViewUtils.dpToPx(it, 8f) }
            ViewUtils.setCornerRadii(imageView, corner, corner, corner, corner)
            // The avatar loads only when both the user and the avatar URL are present; otherwise
            // the image view keeps what it already shows.
            user?.let { user ->
                // Load avatar
                user.avatar?.let { imageUrl ->
                    ViewUtils.loadImage(imageView, imageUrl)
                }
            }
            val colorInt: Int
            if (DeviceUtils.isGuest()) { // Guest user
                subtitle.text = languageWords.mobileApp.strings["welcome_visitor"]
                title.text = languageWords.blocks.header["login"]
                colorInt = ViewUtils.getDefaultColor()
            } else {
                // Missing name parts become empty strings. For example, a null first name with a
                // set last name gives a leading space before the last name.
                subtitle.text = buildString {
                    append(user?.firstName ?: "")
                    append(' ')
                    append(user?.lastName ?: "")
                }
                title.text = languageWords.blocks.header["logout"]
                colorInt = ContextColors.getColor(this@MainRestaurantActivity, R.color.red)
            }
            title.setTextColor(colorInt)

            // A 100 unit radius is far larger than the button's height, and GradientDrawable
            // clamps it, so the outline becomes a pill shape.
            val cornerRadius = 100f.let { ViewUtils.toPixelSizeFloat(title, it) }
            title.setBackground(GradientDrawable().apply {

                shape = GradientDrawable.RECTANGLE
                // The 3 px stroke uses the same colour as the text, so guest and signed-in buttons
                // are outlined to match.
                setStroke(3, colorInt)
                this.cornerRadius = cornerRadius

            })
            title.setOnClickListener(RestaurantClickListener(this@MainRestaurantActivity, 1))

        }
    }

}
