/*
 * Shows the store's category tree in a list, filled first from a cached copy and then from a
 * network request whose result comes back through CategoriesResponseHandler. prepareCategories
 * puts the offers entry first, marks categories that have a third level, saves the list back to
 * the cache and hands it to the adapter. While started, the fragment shows matching ads, sets the
 * action bar title and listens for in-app "navigationEvents" broadcasts that open a product, a
 * page or a category's products. onStop removes the listener, and onDestroyView hides the ad.
 */
package com.elmerio.controller.fragments.main.categories

import com.elmerio.utils.BaseViewModel
import store.category.SubCategoriesAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.preferences.ListPreferences
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.categories.callbacks.CategoriesResponseHandler
import app.categories.callbacks.CategoryClickAction
import app.categories.callbacks.CategoryNavigationHandler
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import app.databinding.LoadingListBinding
import app.dispatch.AnalyticsLoggerKt as EventLogger
import javax.inject.Inject
import listeners.RefreshListener
import k2.NavigationUtils
import layout.LayoutParamsFactory
import app.settings2.SwitchObserver
import app.preferences.AdStorage
import app.preferences.PreferenceStore
import app.repo.ProductDetailsRequest

class CategoriesFragment : Hilt_CategoriesFragment() {

    @Inject
    lateinit var appData: AppData

    /**
     * Stable ids are switched on when the adapter is built, before onViewReady attaches it,
     * because RecyclerView refuses this change once an adapter has observers.
     */
    val adapter = SubCategoriesAdapter(false).apply {
        setHasStableIds(true)
    }

    /**
     * One instance lives as long as the fragment, so onStop unregisters the same object that
     * onStart registered.
     */
    val navigationReceiver = NavigationReceiver()

    override fun createBinding(): ViewBinding {
        return LoadingListBinding.inflate(layoutInflater).also { it.lifecycleOwner = this }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the ShowAd calls made in onStart.
        callback?.handleFunction(FragmentFunctionType.HideAd)
    }

    override fun onResume() {
        super.onResume()
        EventLogger.logScreenView("CategoriesFragment", "التصنيفات")
    }

    override fun onStart() {
        context?.let { context ->
            val ads = AdStorage.getInstance().loadAds(context)
            // An ad is shown when its pages name "all" or "category" and its closeIn does not name
            // "category". Null pages fail both checks, so such ads are skipped. Every matching ad
            // gets its own ShowAd call.
            ads.forEach { ad ->
                if ((ad.pages?.contains("all") == true || ad.pages?.contains("category") == true) &&
                    !ad.closeIn.contains("category")
                ) {
                    ad.currentPage = "category"
                    callback?.handleFunction(FragmentFunctionType.ShowAd, ad)
                }
            }
        }

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; the receiver stays
        // registered until onStop.
        context?.let { context ->
            ContextCompat.registerReceiver(
                context,
                navigationReceiver,
                IntentFilter("navigationEvents"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        callback?.handleFunction(FragmentFunctionType.SetUpActionBar, false)
        // Localized tabs win when non-empty, otherwise the app's tab bar is used. The title is the
        // text of the first Categories tab, or null if there is none.
        val tabsToUse = if (!languageWords.mobileApp.tabs.isNullOrEmpty()) {
            languageWords.mobileApp.tabs
        } else {
            appData.tabBar?.tabs
        }
        callback?.handleFunction(
            FragmentFunctionType.SetTitle,
            tabsToUse?.firstOrNull { it.type == ScreenType.Categories }?.text
        )
        super.onStart()
    }

    override fun onStop() {
        context?.unregisterReceiver(navigationReceiver)
        super.onStop()
    }

    override fun onViewReady() {
        (binding as LoadingListBinding).refreshLayout.setOnRefreshListener(RefreshListener(this, 27))

        val recyclerView = (binding as LoadingListBinding).recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // The cached list is shown at once, then the network request starts and is observed with
        // this fragment as lifecycle owner. With no context, neither happens.
        getContext()?.let { context ->
            val categories = ListPreferences(context).getListObject("categories_api", StoreCategory::class.java)
            prepareCategories(categories)
            (viewModel as CategoriesViewModel).observeCategories(this)
        }

        (viewModel as CategoriesViewModel).selectionListener = CategoriesResponseHandler(this@CategoriesFragment)

        adapter.onSubcategoryClick = CategoryClickAction(this@CategoriesFragment)
        adapter.onCategoryClick = CategoryNavigationHandler(this@CategoriesFragment)
    }

    /**
     * Reorders and flags the given list in place, so the caller's list changes too; null input
     * leaves the adapter untouched. Example: [a, offers, b] becomes [offers, a, b].
     */
    fun prepareCategories(categories: ArrayList<StoreCategory>?) {
        categories ?: return
        // the offers category is always shown first
        val offers = categories.find { it.id == "offers" }
        if (offers != null) {
            categories.remove(offers)
            categories.add(0, offers)
        }
        // A category counts as having a third level when any child has non-empty items; both it
        // and its first such child are flagged. isNested is only set to true here, never cleared.
        categories.forEach { storeCategory ->
            val thirdLevel =
                storeCategory.items?.firstOrNull { category -> category.items?.isNotEmpty() == true }
            if (thirdLevel != null) {
                adapter.isNested = true
                storeCategory.hasThirdLevel = true
                thirdLevel.hasThirdLevel = true
            }
        }

        // Saving under the key read in onViewReady means the next cached read already has offers
        // first and the flags set.
        context?.let { context ->
            PreferenceStore().saveList(context, categories, "categories_api")
        }
        adapter.setCategories(categories)
    }

    inner class NavigationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.apply {
                // Any other actionName, or none, does nothing.
                when (getStringExtra("actionName")) {
                    "productDetails" -> {
                        // A missing product_id reads as 0.
                        ProductDetailsRequest().getProductDetails(0, getLongExtra("product_id", 0L))
                            .observe(this@CategoriesFragment, SwitchObserver(this@CategoriesFragment, 8))
                    }

                    "pageInfo" -> {
                        // A missing page_id becomes the string "0".
                        val pageId = getLongExtra("page_id", 0L).toString()
                        NavigationUtils.openPage(this@CategoriesFragment, Bundle().apply {
                            putString("the_title", "")
                            putString("page_id", pageId)
                        })
                    }

                    "productsCategory" -> {
                        // Without item_id, nothing is logged or opened.
                        getStringExtra("item_id")?.let {
                            EventLogger.logDisplayCategory(it, "التصنيفات")
                            LayoutParamsFactory.showFragment(
                                this@CategoriesFragment, ProductsCategoryFragment.argsFactory.buildArgs(
                                    itemId = it,
                                    words = languageWords
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The cast only widens the type for the base class; it is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModelClass() = CategoriesViewModel::class.java as Class<BaseViewModel>

}
