/*
 * Shows the restaurant's branches, the user's saved addresses and a photo slider on one screen,
 * filling them first from cached lists and then from requests started through the view model.
 * onViewReady wires everything up: it loads cached data, installs click handlers on both adapters
 * and the header views, and listens for addresses sent back by another fragment. setBranches and
 * setAddresses drop inactive entries, and all three setters write their data to the preference key
 * that onViewReady reads before pushing it into an adapter. Location permission is requested
 * through EasyPermissions, and pendingBranch carries the branch across the prompt.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import app.preferences.ListPreferences
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.bases.NewBaseFragment
import com.elmerio.filahah.R
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.components.Settings
import com.elmerio.model.components.enums.ComponentType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import app.databinding.DeliveryBaseBinding
import decoration.SpacingItemDecoration
import device.DeviceUtils
import dispatch.ResponseObserver
import drawables.DrawableBuilder
import app.restaurant.branches.BranchClickListener as BranchActionClickHandler
import app.restaurant.branches.DeselectBranchHandler
import app.restaurant.branches.OpenAuthOrLocationHandler
import app.restaurant.branches.RestaurantBranchesResponseHandler
import app.restaurant.branches.SelectBranchHandler
import app.restaurant.branches.ShowBranchDetailsHandler
import app.restaurant.branches.ShowEditBranchHandler
import helpers.ActivityHelper
import layout.LayoutParamsFactory
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.PermissionRequest
import app.preferences.PreferenceStore
import pub.devrel.easypermissions.EasyPermissions
import app.repo.MainApisRequests
import results.RefreshListener
import a0.ViewUtils

class RestaurantBranchesFragment : NewBaseFragment<DeliveryBaseBinding, RestaurantBranchesViewModel>(),
        EasyPermissions.PermissionCallbacks {

    /**
     * Holds the branch waiting on the location prompt. Both the granted path and the denied path
     * pass it on and then clear it, so a later prompt never reuses it.
     */
    var pendingBranch: BranchRestaurant? = null
    var selectedBranch: BranchRestaurant? = null

    companion object{
        /**
         * Base for the click-handler indexes: with 0 here, the first delivery row, the second
         * delivery row, the title and the menu icon get 0, 1, 2 and 3.
         */
        const val defaultIndex = 0
    }

    /**
     * EasyPermissions calls this method again by itself once every permission of request 1000 is
     * granted. That is why onPermissionsGranted stays empty and the open-with-permission path
     * lives here.
     */
    @AfterPermissionGranted(1000)
    internal fun getLocationPermissions() {
        val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // hasPermissions is true only when both location permissions are held; if either is
        // missing, the user is sent to the prompt instead.
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            // true marks the permission as held. When pendingBranch is null, null is passed
            // through.
            LayoutParamsFactory.openLocation(this, true, pendingBranch?.let { ActivityHelper.getValue(it) })
            pendingBranch = null
        } else {
            // The builder picks the requester for the platform: runtime permission prompts exist
            // only from API 23 (M) on.
            val permissionRequest = PermissionRequest.Builder(this, 1000, *perms.copyOf())
                .setRationale(ActivityHelper.getWord(languageWords.mobileApp.strings, "location_rationale"))
                .setPositiveButtonText(ActivityHelper.getWord(languageWords.common.elements, "ok"))
                .setNegativeButtonText(ActivityHelper.getWord(languageWords.common.elements, "cancel"))
                .build()

            // The answer comes back through onRequestPermissionsResult below, which has to forward
            // it to EasyPermissions.
            EasyPermissions.requestPermissions(permissionRequest)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, list: List<String>) {}

    /**
     * Still opens the location flow, with false, when any requested permission is refused, and
     * clears pendingBranch just as the granted path does.
     */
    override fun onPermissionsDenied(requestCode: Int, list: List<String>) {
        LayoutParamsFactory.openLocation(this, false, pendingBranch?.let { ActivityHelper.getValue(it) })
        pendingBranch = null
    }

    override fun getViewModelClass(): Class<RestaurantBranchesViewModel> =
        RestaurantBranchesViewModel::class.java

    override fun createBinding(): DeliveryBaseBinding {
        val fragmentBinding = DeliveryBaseBinding.inflate(layoutInflater)
        fragmentBinding.lifecycleOwner = this
        fragmentBinding.setLanguageWords(languageWords)
        return fragmentBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        context?.let {
            // Reads the cached about settings and keeps the first entry of the contact-links type,
            // or null when there is none.
            val tmpSettingsAbout = ListPreferences(it).getListObject("settings_about_api", SettingAbout::class.java)
                .find { settingAbout -> settingAbout.type == SettingAbout.ContactType.ContactLinks }

            // Without contact links the menu stays uninflated and the method returns, so menu_save
            // is looked up only after profile_menu is in place.
            if((tmpSettingsAbout?.items?.isNotEmpty() == true)) {
                inflater.inflate(R.menu.profile_menu, menu)
                super.onCreateOptionsMenu(menu, inflater)
            }
            else return

            context?.let { context ->
                val saveBranchItem = menu.findItem(R.id.menu_save)
                // Replaces the save item's default look with a centered icon view that fills the
                // toolbar height, padded by 16 on each side through ViewUtils.toPixelSize.
                val saveLabelView = ElmerioIcons(context, null).apply {
                    // Icon-font glyph drawn by ElmerioIcons, not readable text.
                    text = "\uEE41"
                    gravity = Gravity.CENTER
                    val padding = ViewUtils.toPixelSize(this, 16f)
                    textSize = 18f
                    setTextColor(AppSettingsHolder.instance.iconColor)
                    setPadding(padding, 0, padding, 0)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setOnClickListener(BranchActionClickHandler(this@RestaurantBranchesFragment, defaultIndex + 3))
                }
                saveBranchItem.actionView = saveLabelView
            }
        }
    }

    /**
     * Forwarding lets EasyPermissions dispatch to onPermissionsGranted, onPermissionsDenied and
     * the method annotated with request 1000.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onStart() {
        super.onStart()
        // Redraws every address row each time the screen starts.
        viewModel.addressesAdapter.notifyDataSetChanged()

        // Addresses are requested again only for a signed-in user and when the list shows at most one child, so a
        // filled list is not reloaded on every start.
        if(!DeviceUtils.isGuest() && binding.itemsView.childCount <= 1){
            viewModel.observeRestaurantRequest(
                lifecycleOwner = this,
                restaurantRequestType = 2
            )
        }
        // Each time the screen starts, the host callback, when present, is asked to run SetLogo.
        callback?.handleFunction(FragmentFunctionType.SetLogo, null)
    }

    override fun onViewReady() {
        // secondItemsView gets its layout manager later in this block. Once setup has run on a
        // binding, further calls skip all of it, including the requests and listeners.
        if(binding.secondItemsView.layoutManager == null) {
            // Uses request type 1 here, against type 2 in onStart. Both go through the view model
            // with default ids and an empty body.
            viewModel.observeRestaurantRequest(
                lifecycleOwner = this,
                restaurantRequestType = 1
            )

            // Settings are fetched alongside; ResponseObserver receives the view model and the tag
            // 4.
            MainApisRequests().requestSettings()
                .observe(viewLifecycleOwner, ResponseObserver(viewModel, requireContext(), 4))

            // Cached lists are shown before any network result. Passing them through setBranches
            // and setAddresses filters them and writes them back to the same keys.
            setBranches(
                ListPreferences(requireContext()).getListObject("branches_api", BranchRestaurant::class.java)
            )

            setAddresses(
                ListPreferences(requireContext()).getListObject("my_address_api", BranchRestaurant::class.java)
            )


            viewModel.responseHandler = RestaurantBranchesResponseHandler(this)

            // Both adapters get an options handler and a details handler; only the address adapter
            // gets an add handler.
            viewModel.addressesAdapter.onAddBranchClick = OpenAuthOrLocationHandler(this)
            viewModel.addressesAdapter.onBranchDetailsClick = DeselectBranchHandler(this)
            viewModel.branchesAdapter.onBranchOptionsClick = SelectBranchHandler(this)
            viewModel.addressesAdapter.onBranchOptionsClick = ShowEditBranchHandler(this)
            viewModel.branchesAdapter.onBranchDetailsClick = ShowBranchDetailsHandler(this)

            // setup views ui
            binding.also { fragmentBinding ->
                // title
                fragmentBinding.titleView.apply {
                    background = DrawableBuilder.createDrawable(
                        cornerRadius = ViewUtils.toPixelSizeFloat(this, 8f),
                        borderColor = ViewUtils.getColorCompat(this, R.color.light_border)
                    )
                }

                // container
                fragmentBinding.container.apply {
                    val topRadius = ViewUtils.toPixelSizeFloat(this, 18f)
                    val strokeWidth = ViewUtils.toPixelSize(this, 2f)
                    val strokeColor = ViewUtils.getColorCompat(this, R.color.lighter_border)
                    val radius = ViewUtils.toPixelSizeFloat(this, 32f)
                    val fillColor = ViewUtils.getColorCompat(this, R.color.white)
                    background = GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setStroke(strokeWidth, strokeColor)
                        setCornerRadius(radius)
                        // A fill color of 0 leaves the drawable without a fill.
                        if (fillColor != 0) {
                            setColor(ColorStateList.valueOf(fillColor))
                        }
                        // Per-corner radii replace the single 32 radius set above, so only the
                        // corners given topRadius, 18, end up rounded.
                        setCornerRadii(ViewUtils.cornerRadii(topRadius, topRadius, 0f, 0f))
                    }
                }

                // first
                fragmentBinding.firstDeliveryView.setDeliveryText(
                    "\uEF32",
                    languageWords.pages.checkout["delivery_option"].orEmpty())
                // second
                fragmentBinding.secondDeliveryView.setDeliveryText(
                    "\uE95F",
                    languageWords.pages.checkout["pickup_option"].orEmpty())

                // Runs before the slider's adapter and layout manager are set below. It fills
                // photosAdapter and adds spacing directly on secondItemsView.
                bindHomePage(
                    ResponseListModel(ListPreferences(requireContext()).getListObject("home_page_api", JsonObject::class.java)))

                fragmentBinding.secondItemsView.apply {
                    adapter = viewModel.photosAdapter
                    setHasFixedSize(true)
                    // Keeps five off-screen slides cached. PagerSnapHelper then settles the
                    // horizontal list on one slide after each fling.
                    setItemViewCacheSize(5)
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    PagerSnapHelper().attachToRecyclerView(this)
                }

                // items view
                fragmentBinding.itemsView.apply {
                    // Branches, not addresses, fill this list, so the childCount check in onStart
                    // counts branch rows.
                    adapter = viewModel.branchesAdapter
                    val m4 = ViewUtils.toPixelSize(this, 4f)
                    val m12 = ViewUtils.toPixelSize(this, 14f)
                    addItemDecoration(SpacingItemDecoration(intArrayOf(m4, m4, m12, m12)))
                }
            }

            /**
             * Views click events
             */
            binding.firstDeliveryView.setOnClickListener(
                BranchActionClickHandler(this@RestaurantBranchesFragment, defaultIndex))

            binding.secondDeliveryView.setOnClickListener(
                BranchActionClickHandler(this@RestaurantBranchesFragment, defaultIndex + 1))

            binding.titleView.setOnClickListener(
                BranchActionClickHandler(this@RestaurantBranchesFragment, defaultIndex + 2))

            // add or replace an address sent back as a fragment result
            parentFragmentManager.setFragmentResultListener("add_new_location", this@RestaurantBranchesFragment, RefreshListener({ _, bundle ->
                val tmpBranch = bundle.getString("data")?.let { Gson().fromJson(it, BranchRestaurant::class.java) }
                // A missing flag counts as a new address. A missing or null data string leaves the
                // adapter untouched.
                val isNewAddress = bundle.getBoolean("isNewAddress", true)
                if(tmpBranch != null) viewModel.addressesAdapter.setBranch(tmpBranch, isNewAddress)
            }, 1))
        }
    }

    /**
     * set branches list adapter
     * @param branches: ArrayList<BranchRestaurant>?
     */
    fun setBranches(branches: ArrayList<BranchRestaurant>?){
        // Null leaves both the cache and the adapter untouched. Otherwise inactive branches are
        // removed from the caller's own list; for example, 3 branches with 1 inactive leaves 2 to
        // save and show.
        if(branches != null) {
            branches.removeAll {
                it.status == BranchRestaurant.BranchStatus.inactive
            }

            // save branches
            PreferenceStore().saveList(
                requireContext(),
                branches,
                "branches_api"
            )

            // set branches adapter data
            viewModel.branchesAdapter.setBranches(branches)
        }
    }

    /**
     * set addresses list adapter
     * @param branches: ArrayList<BranchRestaurant>?
     */
    fun setAddresses(branches: ArrayList<BranchRestaurant>?){
        // Follows the same rules as setBranches under the my_address_api key: null changes
        // nothing, and inactive entries are removed in place before saving.
        if(branches != null) {

            branches.removeAll {
                it.status == BranchRestaurant.BranchStatus.inactive
            }

            // save addresses
            PreferenceStore().saveList(
                requireContext(),
                branches,
                "my_address_api"
            )

            // set addresses adapter data
            viewModel.addressesAdapter.setBranches(branches)
        }
    }

    /**
     * to bind home page data
     * @param response: ResponseListModel<JsonObject>?
     */
    fun bindHomePage(response: ResponseListModel<JsonObject>?) {
        // Does nothing while the fragment has no context or the response has no data. The raw list
        // is saved to home_page_api before any filtering.
        context?.also { context ->
            response?.data?.also {

                PreferenceStore().saveList(
                    context,
                    it,
                    "home_page_api"
                )

                // setup photos
                ActivityHelper.toHomePageModels(it)
                    .find { I -> I.type == ComponentType.photos_slider }
                    ?.let { homePageModel ->

                        homePageModel.settings?.let { settings ->

                            if (viewModel.photosAdapter.getRealItemCount() == 0) {
                                // add space decoration
                                binding.also { fragmentBinding ->
                                    // items
                                    fragmentBinding.secondItemsView.also { recyclerView ->
                                        val m16 = ViewUtils.toPixelSize(recyclerView, 8f)
                                        val m8 = ViewUtils.toPixelSize(recyclerView, 4f)

                                        // Decoration and items are set only while the adapter is
                                        // empty, so a repeat call neither stacks decorations nor
                                        // replaces slides. The sides design spaces with m8, boxed
                                        // with m16, and any other design with none.
                                        if (settings.design?.photosSliderDesign == Settings.PhotosSliderDesign.sides) {
                                            recyclerView.addItemDecoration(
                                                SpacingItemDecoration(intArrayOf(0, 0, m8, m8))
                                            )
                                        } else if (settings.design?.photosSliderDesign == Settings.PhotosSliderDesign.boxed) {
                                            recyclerView.addItemDecoration(
                                                SpacingItemDecoration(intArrayOf(0, 0, m16, m16))
                                            )
                                        }
                                    }
                                }

                                // prepare photos list
                                settings.imagesUrl.let { imagesUrlList ->
                                    imagesUrlList.removeAll(EmptyImageFilter)

                                    // Gets the images left after removeAll dropped those that
                                    // EmptyImageFilter matches, along with the design and
                                    // dimension, either of which may be null.
                                    viewModel.photosAdapter.setItems(
                                        imagesUrlList, settings.design?.photosSliderDesign,
                                        settings.design?.imageDimension
                                    )
                                }
                            }

                            binding.apply {
                                // Indicators refresh on every call, even when the slides were
                                // already set, using the adapter's real count.
                                pagerIndicator.updateIndicators(
                                    secondItemsView,
                                    viewModel.photosAdapter.getRealItemCount(),
                                    true
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * Predicate for removeAll: it returns true, and so marks for removal, any photo whose image is
     * null or empty.
     */
    object EmptyImageFilter : Function1<Settings.PhotoItem, Boolean>{
        override fun invoke(photoItem: Settings.PhotoItem): Boolean =
            photoItem.image.isNullOrEmpty()
    }
}
