/*
 * Drives the restaurant menu screen: category tabs backed by a pager, the current branch shown in
 * the header, the cart state, and optional Intercom and Zendesk support widgets configured from
 * the app setting. When the view is ready, onViewReady builds tabs from cached categories,
 * refreshes them from the network, reads the saved branch and wires header and total-bar clicks to
 * MenuClickListener instances. Results arrive through MenuResponseHandler, TaggedDispatcher and
 * the activity-scoped shared view model. The cart is reloaded on each start. If no named branch is
 * saved, the screen hands over to the branch picker and closes the activity.
 */
package com.elmerio.controller.fragments.restaurant.menu

import android.app.Application
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.preferences.ListPreferences
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.stream.JsonReader
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.menu.actions.MenuChangeObserver
import app.menu.actions.MenuClickListener
import app.menu.actions.MenuResponseHandler
import app.menu.actions.MenuResultAndTabListener
import app.dispatch.TaggedDispatcher
import app.product.adapters.RestaurantMenuPagerAdapter
import app.databinding.HelpCenterBinding as FragmentMenuBinding
import app.ui.clicks.ClickHandler
import app.repo.CategoryRequests
import app.preferences.CartStorage
import app.preferences.PreferenceStore
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.getColorCompat
import extensions.setGone
import extensions.themeColor
import extensions.themeColorHex
import extensions.parseColorOrZero
import helpers.toJson
import io.intercom.android.sdk.Intercom
import java.io.StringReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<MenuViewModel, FragmentMenuBinding>() {

    /**
     * Scoped to the hosting activity, so other fragments of the same activity get the same
     * instance. It is created lazily because requireActivity fails before the fragment is
     * attached.
     */
    val sharedViewModel: SharedViewModel by lazy { ViewModelProvider(requireActivity())[SharedViewModel::class.java] }
    lateinit var setting : AppSetting
    /**
     * Passed to the pager adapter in setUpTabs. onViewReady only appends to it, and loads from the
     * cache only while it is empty.
     */
    val categories = arrayListOf<StoreCategory>()
    /**
     * Handed to the pager adapter together with categories in setUpTabs.
     */
    val productsByCategory = hashMapOf<Int, ProductsCategory>()
    lateinit var menuPagerAdapter : RestaurantMenuPagerAdapter
    /**
     * Registered as a field initialiser because AndroidX requires activity-result launchers to be
     * registered before the fragment is created. The same listener class also configures the tabs
     * in setUpTabs.
     */
    var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartForResultContract(), MenuResultAndTabListener(this))
    var selectedBranch : BranchRestaurant? = null
    /**
     * Holds the last sheet opened by showProductDetails and is replaced on every call.
     */
    var productDetailsSheet: RestaurantProductDetailsSheetFragment? = null
    var pendingRefresh:Boolean = false
    override fun getViewModelClass() = MenuViewModel::class.java
    /**
     * Binds the fragment itself and its language words into the layout variables, so layout
     * expressions can reach them.
     */
    override fun createBinding(): FragmentMenuBinding = FragmentMenuBinding.inflate(layoutInflater).also {
        it.vm = this
        it.words = this.languageWords
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // The custom action view is built only while the fragment has a context. The 16dp
        // horizontal padding and full-height params make the tap area span the toolbar height.
        context?.let { context ->
            val menuItem = menu.findItem(R.id.menu_save)
            menuItem.actionView = ElmerioIcons(context, null).apply {
                text = "\uef09"
                gravity = Gravity.CENTER
                val padding = dpToPx(16f)
                textSize = 18f
                setTextColor(AppSettingsHolder.instance.iconColor)
                setPadding(padding, 0, padding, 0)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Each MenuClickListener in this fragment gets a distinct index, from 0 to 3.
                setOnClickListener(MenuClickListener(this@MenuFragment, 0))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The action bar is switched on here and back off in onStop, so every start is paired with
        // a stop.
        callback?.handleFunction(FragmentFunctionType.SetUpActionBar, true)
        callback?.handleFunction(FragmentFunctionType.SetLogo, null)

        // The cart is reloaded 200 ms after each start, in a coroutine tied to the fragment
        // lifecycle, so it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(200)
            fetchCart()
        }
    }

    override fun onStop() {
        super.onStop()
        callback?.handleFunction(FragmentFunctionType.SetUpActionBar, false)
    }


    override fun onViewReady() {
        // Intercom is set up only when both its SDK id and its app id are present. The context is
        // unwrapped from Hilt's fragment wrapper to reach the application context.
        setting.services?.let { services ->
            services.intercom?.let { intercomPlugin ->
                context?.let { (it as ViewComponentManager.FragmentContextWrapper).baseContext }?.applicationContext?.let { appContext ->
                    try {
                        // This returns only from the innermost let, so an incomplete configuration
                        // silently skips initialisation.
                        if (intercomPlugin.androidSdkId.isNullOrEmpty() || intercomPlugin.appId.isNullOrEmpty()) return@let
                        // An IllegalStateException from any of these calls is swallowed, and the
                        // rest of onViewReady still runs.
                        Intercom.initialize(appContext as Application, intercomPlugin.androidSdkId,intercomPlugin.appId)
                        val intercom: Intercom = Intercom.client()
                        intercom.registerUnidentifiedUser()
                        intercom.setLauncherVisibility(Intercom.Visibility.VISIBLE)
                        intercom.setBottomPadding(binding.icons.dpToPx(62.0f))
                    } catch (_: IllegalStateException) {}
                }
            }
        }
        setting.services?.let { services ->
            services.zendesk?.let { zendeskPlugin ->
                if(zendeskPlugin.clientId.isNullOrEmpty() || zendeskPlugin.appId.isNullOrEmpty() || zendeskPlugin.zendeskUrl.isNullOrEmpty() || zendeskPlugin.zendeskUrl?.startsWith("http") != true) return@let
                context?.let { (it as ViewComponentManager.FragmentContextWrapper).baseContext }?.applicationContext?.let { appContext ->
                    Zendesk.INSTANCE.init(appContext, zendeskPlugin.zendeskUrl, zendeskPlugin.appId, zendeskPlugin.clientId)
                    Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
                    Support.INSTANCE.init(Zendesk.INSTANCE)

                    with(binding.icons){
                        setGone(false)
                        // A 180dp corner radius is more than half the side of any view smaller
                        // than 360dp, so the background is drawn as a circle or a pill.
                        val radius = dpToPxFloat(180f)
                        val icBackColor = themeColor()
                        val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, radius)
                        // A zero theme colour is treated as no colour, and the drawable keeps its
                        // default fill.
                        if (icBackColor != 0) {
                            drawable.setColor(ColorStateList.valueOf(icBackColor))
                        }
                        background = drawable
                        setOnClickListener(ClickHandler(this, this@MenuFragment, 8))
                    }
                }
            }
        }



        // An empty list means this fragment instance has no categories yet. Categories cached
        // under "categories_api" give tabs at once, and loadCategories refreshes them in any case.
        // When the list already holds data, the tabs are rebuilt from it without a request.
        if (categories.isNullOrEmpty()) {
            categories.addAll(ListPreferences(requireContext()).getListObject("categories_api", StoreCategory::class.java))
            if(categories.isNotEmpty())
                setUpTabs()

            loadCategories()
        } else
            setUpTabs()


        // The branch picked by the user is kept as JSON in the default preferences.
        selectedBranch = context?.let { context ->
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing value reads as an empty string. The parsed result is cast to a nullable
            // branch, and a null or nameless branch triggers the redirect below.
            val branchJson = sharedPreferences.getString("get_current_branch", "") ?: ""
            val reader = JsonReader(StringReader(branchJson))
            android.support.v4.media.AppHelpers.parseJson(reader, true, reader, BranchRestaurant::class.java) as BranchRestaurant?
        }
        // From here on, events from the view model are routed through this handler.
        viewModel.onEvent = MenuResponseHandler(this)
        fetchCart()
        lifecycleScope.launch {
            with(binding.secondTitle) {
                val radius = dpToPxFloat(8f)
                // A zero result is treated as no colour, as for the icon above.
                val color = parseColorOrZero(themeColorHex())
                val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, radius)
                if (color != 0) {
                    drawable.setColor(ColorStateList.valueOf(color))
                }
                background = drawable
                // An alpha of 50 out of 255 leaves about 20% opacity, so the title gets a faint
                // tint of the theme colour.
                background.alpha = 50
                setOnClickListener(MenuClickListener(this@MenuFragment, 1))
            }
            // With no saved branch, or one without a name, the user is sent to BranchesActivity
            // flagged as a first visit. finishAffinity then closes this activity and those below
            // it that share its affinity.
            if (selectedBranch?.name == null || selectedBranch == null) {
                val intent =  Intent(requireContext(), BranchesActivity::class.java)
                intent.putExtra("is_first_time", true)
                startActivity(intent)
                (context as? MainRestaurantActivity)?.finishAffinity()
                (context as? MainRestaurantActivity)?.finish()
            }else{
                // When isRestaurant is true, the pickup icon and label are used, otherwise the
                // delivery ones. The title joins the localized label and the branch name, for
                // example "Pickup - Central".
                if (selectedBranch?.isRestaurant == true) {
                    binding.firstTitle.setIcon("\ue95f")
                    binding.firstTitle.setTitle(languageWords.pages.checkout["pickup_option"] + " - " + (selectedBranch?.name ?: ""))
                }else{
                    binding.firstTitle.setIcon("\uef32")
                    binding.firstTitle.setTitle(languageWords.pages.checkout["delivery_option"] + " - " + (selectedBranch?.name ?: ""))
                }
            }

            binding.restaurantTotal.firstContainer.setOnClickListener(MenuClickListener(this@MenuFragment, 2))

            // Both observers use the fragment itself, not its view, as the lifecycle owner, so
            // they stay active while the fragment is started.
            sharedViewModel.sharedMenuLiveData.observe(this@MenuFragment, MenuChangeObserver(this@MenuFragment, 0))
            sharedViewModel.loadingEvent.observe(this@MenuFragment, MenuChangeObserver(this@MenuFragment, 1))
            binding.restaurantTotal.secondContainer.setOnClickListener(MenuClickListener(this@MenuFragment, 3))
        }

    }

    /**
     * With no stored cart, the view model is asked for cart id 0.
     */
    fun fetchCart() {
        val cart = CartStorage.getInstance().getCart(requireContext())
        viewModel.loadCart(this, 4, cart?.cartId ?: 0L)
    }

    fun loadCategories() {
        // Does nothing when the fragment is detached. The result is observed with the view
        // lifecycle, so the observer is removed once the view is destroyed.
        context?.let {
            val requests = CategoryRequests()
            requests.makeRequest(1).observe(viewLifecycleOwner, TaggedDispatcher(it, this, 2))
        }
    }

    fun setUpTabs() {
        // The indicator and the selected tab text use the theme colour. Unselected text uses the
        // default text colour.
        binding.tabLayout.setSelectedTabIndicatorColor(themeColor())
        binding.tabLayout.setTabTextColors(binding.tabLayout.getColorCompat(R.color.default_text_color), themeColor())
        // A new adapter is created on each call, so calling again after categories change rebuilds
        // every page.
        menuPagerAdapter = RestaurantMenuPagerAdapter(this, categories, productsByCategory)
        binding.viewPager.adapter = menuPagerAdapter
        // Keeps two pages on each side of the current one alive. Disabling save stops the pager
        // from restoring its own state over the freshly set adapter.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isSaveEnabled = false

        // MenuResultAndTabListener configures each tab, and attach keeps tab selection and page
        // swipes in step both ways.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            MenuResultAndTabListener(this)
        ).attach()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun showProductDetails(fragment: MenuFragment, product: ProductDetails?) {
            // Null products are ignored, as are calls made when the fragment has no fragment
            // manager.
            product?.let {
                fragment.fragmentManager?.let { fragmentManager ->
                    fragment.productDetailsSheet = RestaurantProductDetailsSheetFragment()
                    val args = Bundle()
                    args.putBoolean("is_from_product_details", true)
                    args.putString("product_details", it.toJson())
                    fragment.productDetailsSheet?.arguments = args
                    // The product is also saved under a key suffixed with its id, so id 42 gives
                    // "product_details_api42". A null id throws here, after the sheet's arguments
                    // are set but before it is shown.
                    PreferenceStore().saveModel(fragment.requireContext(), product, "product_details_api" + it.id!!)
                    fragment.productDetailsSheet?.show(fragmentManager, "RestaurantProductDetailsSheetFragment")

                }
            }
        }

    }
}
