/*
 * Shows a map on which the user places an address point by panning, keeping a marker on the
 * camera's centre. onCreate reads the permission flag from the arguments, and sets up Places and
 * the options menu only when the settings hold a non-empty Maps API key. onViewReady drives the
 * MapView lifecycle by hand, asks for the map asynchronously and wires the confirm button.
 * onMapReady centres the camera on the branch's coordinates, or else on the device's last known
 * location, and then redraws the marker on every camera move. previousMarker and branch are
 * internal, so they can be read by code outside this class in the module.
 */
package com.elmerio.controller.fragments.restaurant.addNewAddress

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.DrawableStrings
import com.google.gson.Gson
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.libraries.places.api.Places
import com.elmerio.controller.fragments.restaurant.addNewAddress.Hilt_AddNewAddressFragment as BaseViewBindingFragment
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import com.elmerio.widgets.ElmerioIcons
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MapBaseBinding
import a0.ViewUtils
import helpers.ActivityHelper
import javax.inject.Inject

@AndroidEntryPoint
class AddNewAddressFragment : BaseViewBindingFragment<MapBaseBinding, BaseViewModel>(),
    OnMapReadyCallback {

    @Inject
    lateinit var appSetting: AppSetting

    private var googleMap: GoogleMap? = null
    /**
     * The marker now on the map; updateMarker removes it after adding the next one, so one marker
     * stays visible.
     */
    internal var previousMarker: Marker? = null
    private var marker: Marker? = null
    private var hasPermissions = false
    var nameBottomSheet: AddAddressNameBottomSheetFragment? = null

    /**
     * Decoded lazily from the "branch" JSON argument, so it is null when that argument is absent.
     */
    internal val branch: BranchRestaurant? by lazy {
        arguments?.getString("branch")?.let {
            Gson().fromJson(it, BranchRestaurant::class.java)
        }
    }

    private val locationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API needs
     * registration before the fragment reaches STARTED.
     */
    internal var permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            when (resultCode) {
                Activity.RESULT_OK -> {
                }

                Activity.RESULT_CANCELED -> {
                }

                else -> {
                }
            }
        }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comparing with true turns a missing arguments bundle (null) into false.
        hasPermissions = arguments?.getBoolean("isHavePermissions") == true

        val apiKey = appSetting.services?.googleMaps?.apiKey
        if (!apiKey.isNullOrEmpty()) {
            // Without a key the menu is never requested, so the save action view below is not
            // built.
            setHasOptionsMenu(true)
            Places.initialize(requireContext(), apiKey)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // With no context the save item keeps its plain menu look.
        context?.let {
            val menuItem = menu.findItem(R.id.menu_save)
            val actionViewStar = ElmerioIcons(it, null).apply {
                text = "\uEF09"
                gravity = Gravity.CENTER
                val iconPadding = ViewUtils.dpToPx(this, 16f)
                setTextSize(18f)
                setTextColor(AppSettingsHolder.getInstance().iconColor)
                setPadding(iconPadding, 0, iconPadding, 0)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                setOnClickListener {
                }
            }

            menuItem.actionView = actionViewStar
        }
    }

    override fun createBinding(): MapBaseBinding {
        val binding = MapBaseBinding.inflate(layoutInflater)
        binding.fragment = this
        return binding
    }

    override fun onViewReady() {
        binding.mapView.apply {
            // The MapView gets its lifecycle calls here rather than from the host; the null bundle
            // means no saved map state is restored.
            onCreate(null)
            onResume()
            getMapAsync(this@AddNewAddressFragment)
        }
        binding.titleView.apply {
            val mapCornerRadius = ViewUtils.dpToPxFloat(this, 8f)
            val themeColor = ViewUtils.getThemeColor()
            // Rounded white background, tinted with the theme color when one is set
            val drawable = DrawableStrings.createShapeDrawable(0, 0, -1, mapCornerRadius)
            // A theme colour of 0 is taken as "none set", leaving the untinted shape.
            if (themeColor != 0) {
                drawable.setColor(ColorStateList.valueOf(themeColor))
            }
            setBackground(drawable)
            text = ActivityHelper.getWord(languageWords.pages.checkout, "confirm_address")
            setOnClickListener(address.AddressClickListener(this@AddNewAddressFragment, 0))
        }
    }

    override fun onDestroy() {
        // The map view is resumed once in onViewReady and released with the fragment.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        try {
            // My-location display follows the flag passed by the caller; a RemoteException is
            // rethrown as an unchecked RuntimeRemoteException.
            p0.setMyLocationEnabled(hasPermissions)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Branch coordinates take priority over the device location; with neither, the camera
        // stays where the map starts and no marker is drawn yet.
        if (branch?.lat != null && branch?.lng != null) {
            moveCamera(branch?.lat!!, branch?.lng!!)
        } else if (hasPermissions) {
            // The last location may come back as null when no recent fix is cached, and then the
            // camera is left alone.
            locationClient.lastLocation?.addOnSuccessListener { location ->
                if (location != null) {
                    moveCamera(location.latitude, location.longitude)
                }
            }
        }

        // Registered after the first placement, so that placement gets its marker from
        // moveCamera's own updateMarker call.
        googleMap?.setOnCameraMoveListener { updateMarker() }

    }

    /**
     * Does nothing while the map is not ready or the fragment has no context. The new marker is
     * added before the old one is removed, and the 0.5/0.5 anchor centres the icon on the camera
     * target.
     */
    fun updateMarker() {
        val target = googleMap?.cameraPosition?.target
        if (target != null) {
            context?.let {
                val markerOptions: MarkerOptions = MarkerOptions()
                markerOptions.position(LatLng(target.latitude, target.longitude))
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker())
                markerOptions.anchor(0.5f, 0.5f)

                marker = googleMap?.addMarker(markerOptions)
                previousMarker?.remove()
                previousMarker = marker
            }
        }
    }

    fun moveCamera(lat: Double, lng: Double) {
        // Jumps without animation to zoom 14, then draws the marker at the new centre.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f))
        updateMarker()
    }

    companion object
}
