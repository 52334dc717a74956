/*
 * Builds the settings screen around the adapter owned by SettingsViewModel and sends its row
 * clicks to navigation, external links or the host callback. On view ready the adapter is first
 * filled from cached about items, the schema's supported entries and stored currencies, then a
 * fetch starts. Fetched about items are saved under "settings_about_api", the same key read at
 * startup. Between onStart and onStop the fragment is registered for sticky NotificationToken
 * events, which set the adapter's notification and login flags.
 */
package com.elmerio.controller.fragments.main.settings

import extensions.dpToPx
import androidx.navigation.fragment.findNavController as navController
import app.preferences.ListPreferences
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.filahah.R
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import decoration.SpacingItemDecoration
import org.greenrobot.eventbus.ThreadMode as DeliveryThread
import org.greenrobot.eventbus.EventBus as EventHub
import org.greenrobot.eventbus.Subscribe as OnEvent
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.settings3.fetchLanguageWordsCoroutine
import k2.navigateToProfile
import k2.openAppRating
import k2.openPageInfo
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import app.databinding.SettingsBinding
import device.DeviceUtils
import app.preferences.AppConfigRepository
import app.preferences.CurrencyStorage
import app.preferences.PreferenceStore

/**
 * Every callback below writes to the single adapter held by the view model, so the adapter
 * outlives this fragment's view.
 */
class SettingsFragment : Hilt_SettingsFragment<SettingsBinding, SettingsViewModel>() {

    /**
     * Used only as the fallback source of tabs for the screen title.
     */
    @Inject
    lateinit var appData: AppData

    /**
     * Setting the lifecycle owner lets LiveData expressions in the layout update, and the view
     * model is handed to the layout.
     */
    override fun createBinding() = SettingsBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@SettingsFragment
        setSettingsViewModel(viewModel)
    }

    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view.
        AnalyticsLogger.logScreenView(SettingsFragment::class.java.simpleName, "الحساب")
    }

    override fun onStart() {
        // The subscription is sticky, so the last posted NotificationToken is delivered right away
        // on registering; onStop unregisters to keep the pair balanced.
        EventHub.getDefault().register(this)
        callback?.handleFunction(FragmentFunctionType.SetUpActionBar, false)
        var mobileAppTabs = languageWords.mobileApp.tabs
        // Localized tabs win; appData's tab bar is used only when they are null or empty.
        if (languageWords.mobileApp.tabs.isNullOrEmpty()) {
            mobileAppTabs = appData.tabBar?.tabs
        }

        // The title is the text of the first Settings tab, or null when no tab matches.
        callback?.handleFunction(
            FragmentFunctionType.SetTitle, mobileAppTabs?.firstOrNull { it.type == ScreenType.Settings }?.text
        )
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventHub.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly.
     */
    @OnEvent(threadMode = DeliveryThread.MAIN, sticky = true)
    fun onTokenRefresh(notificationToken: NotificationToken) {
        // Enabled only if a token exists and the device allows notifications; a null token gives
        // false whatever the device setting.
        viewModel.adapter.notificationsEnabled =
            !(notificationToken.token == null || DeviceUtils.isNotificationsDisabled())
        viewModel.adapter.isLoggedIn = !DeviceUtils.isGuest()

        viewModel.adapter.notifyDataSetChanged()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both observers are attached only when a context is available, with the fragment as
        // owner.
        context?.let { ctx ->
            viewModel.aboutItems.observe(this) {
                // Saved under the key onViewReady reads, so the next opening shows these items
                // before any fetch ends.
                PreferenceStore().saveList(ctx, it, "settings_about_api")
            }
            viewModel.languageWords.observe(this) {
                // Stops the pull-to-refresh spinner whether the fetch came from a refresh or from
                // onViewReady.
                binding.refreshLayout.isRefreshing = false
                viewModel.adapter.notifyDataSetChanged()
                app.dispatch.TaggedDispatcher(this, ctx, 1).onChanged(it)
            }
        }


        viewModel.adapter.onLoginClick = {
            callback?.handleFunction(FragmentFunctionType.OpenAuthActivity)
        }

        viewModel.adapter.onAboutItemClick = { selectedItem, contactType ->
            when (contactType) {
                // A Pages item opens in-app page info, but only when it has an id; items without
                // one are ignored.
                SettingAbout.ContactType.Pages -> {
                    selectedItem.id?.let {
                        openPageInfo(
                            PageInfoFragment.argsFactory.createArgs(
                                theTitle = selectedItem.name.orEmpty(), pageId = it
                            )
                        )
                    }
                }

                else -> {
                    // Any other contact type opens its url externally and does nothing when the
                    // url is null.
                    selectedItem.url?.let { callback?.handleFunction(FragmentFunctionType.OpenExternalURL, it) }
                }
            }
        }

        viewModel.adapter.onLogoutClick = {
            callback?.handleFunction(FragmentFunctionType.Logout)
        }
        // Unknown keys fall through and do nothing; titles come from languageWords, and only the
        // orders title is forced non-null.
        viewModel.adapter.onStringClick = {
            when (it) {
                "loyalty" -> navController().navigate(
                    R.id.action_global_loyaltyProgramFragment, LoyaltyProgramFragment.createArgs(
                        languageWords.common.titles["loyalty_program"]
                    ), null
                )

                "wish_list" -> navController().navigate(
                    R.id.action_global_favoritesListFragment, FavoritesListFragment.createArgs(
                        languageWords.common.titles["wishlist"]
                    ), null
                )

                "rating" -> openAppRating()
                "profile" -> navigateToProfile()
                "orders" -> navController().navigate(
                    R.id.action_global_ordersListFragment, OrdersListFragment.argsFactory.createArgs(
                        languageWords.common.titles["orders"].orEmpty()
                    ), null
                )
            }
        }

        // The coroutine runs in the view model's scope, so leaving the screen does not cancel it.
        viewModel.adapter.onSupportedClick = {
            viewModel.viewModelScope.launch { viewModel.fetchLanguageWordsCoroutine(it) }
        }
        // A null item or code does nothing; otherwise the cached home page is dropped, the
        // currency is stored and the app restarts through the splash screen.
        viewModel.adapter.onCurrencySelect = { item ->
            item?.code?.let { code ->
                context?.let { ctx ->

                    PreferenceStore().removeKey(ctx, "home_page_api")
                    CurrencyStorage().saveCurrency(ctx, code)
                    callback?.handleFunction(FragmentFunctionType.OpenSplashActivity)
                    callback?.handleFunction(FragmentFunctionType.Finish)


                }
            }

        }
    }

    override fun onViewReady() {
        // Starting flags from the device; a later sticky token event can override the
        // notifications flag.
        viewModel.adapter.notificationsEnabled = !DeviceUtils.isNotificationsDisabled()
        viewModel.adapter.isLoggedIn = !DeviceUtils.isGuest()
        context?.let { ctx ->
            AppConfigRepository.getInstance().getSchema(ctx).supported?.let { supported ->
                val adapter = viewModel.adapter
                adapter.supportedModels.clear()
                adapter.supportedModels.addAll(supported)
                // schema row follows the menu items and the currency row
                adapter.notifyItemChanged(adapter.aboutItems.size + 2)
            }
            // Cached about items are shown at once; fresh ones come through the aboutItems
            // observer.
            viewModel.adapter.setData(ListPreferences(ctx).getListObject("settings_about_api", SettingAbout::class.java))
            val currencies = AppConfigRepository.getInstance().getCurrencies(ctx)
            val adapter = viewModel.adapter
            adapter.currencies.clear()
            adapter.currencies.addAll(currencies)
            // currency row sits right after the menu items
            adapter.notifyItemChanged(adapter.aboutItems.size + 1)
            // The fetch starts only after the cached data is in place.
            viewModel.fetchLanguageWords()
        }
        // Pull-to-refresh repeats the same fetch; the spinner is cleared by the languageWords
        // observer.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.fetchLanguageWords()
        }
        binding.itemsList.apply {
            addItemDecoration(SpacingItemDecoration(intArrayOf(0, dpToPx(10f), 0, 0)))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

// The title argument ("the_title") of the loyalty and wish-list screens the settings rows open.
private fun LoyaltyProgramFragment.Companion.createArgs(title: String?) = android.os.Bundle().apply { putString("the_title", title) }
private fun FavoritesListFragment.Companion.createArgs(title: String?) = android.os.Bundle().apply { putString("the_title", title) }
