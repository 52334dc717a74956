/*
 * Lets the user pick a point on a map and returns it to the caller as a latitude/longitude pair.
 * The map view is driven by hand once location access is settled: setLocationEnabled creates and
 * resumes it and requests the map, and onMapReady sets a starting view and keeps the marker in
 * step with camera moves. The last known device location, or a place picked from the optional
 * autocomplete search, recentres the camera at street zoom, and the confirm button sends back the
 * marker's position.
 */
package com.elmerio.controller.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.location.MapBaseActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.MapLocation
import androidx.databinding.DataBindingUtil
import app.databinding.MapBinding as MapActivityBinding
import com.google.android.gms.location.LocationServices
import helpers.showToast
import org.json.JSONObject

class MapActivity: MapBaseActivity() {

    /**
     * Must be set before onCreate whenever location_details is present, since the Places check
     * reads its API key.
     */
    lateinit var settings: AppSetting
    /**
     * Null when the location_details extra is absent, which skips the place search setup;
     * otherwise the extra is parsed as JSON.
     */
    internal val locationDetails by lazy {
        intent.getStringExtra("location_details")?.let { locationDetails ->
            MapLocation(JSONObject(locationDetails))
        }
    }

    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    lateinit var binding: MapActivityBinding

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        moveCamera(24.1033273, 46.0391843, 6f)
        this.googleMap?.setOnCameraMoveListener {
            updateCurrentMarker()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_map, null, false)
        setContentView(binding.root)
        binding.titleView.text = languageWords.pages.checkout["confirm_address"]
        locationDetails?.let {
            val apiKey = settings.services?.googleMaps?.apiKey
            // The search box is shown only when places are supported and a non-empty Maps API key
            // exists; Places is initialised before the fragment is configured.
            if (it.isSupportLocationPlaces == true && !apiKey.isNullOrEmpty()) {
                binding.container.visibility = View.VISIBLE
                (supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment).let { fragment ->
                    fragment.view?.setBackgroundColor(Color.WHITE)
                    Places.initialize(this, apiKey)
                    fragment.setPlaceFields(
                        arrayListOf(
                            Place.Field.NAME,
                            Place.Field.LAT_LNG
                        )
                    )
                    fragment.setOnPlaceSelectedListener(placeSelectionListener)
                    fragment.setActivityMode(AutocompleteActivityMode.OVERLAY)
                }
            }
        }
        getLocationPermissions()
    }

    private val placeSelectionListener = object : PlaceSelectionListener {
        override fun onPlaceSelected(place: Place) {
            place.latLng?.let {
                moveCamera(it.latitude, it.longitude, 14f)
            }
        }

        override fun onError(p0: Status) {

        }
    }

    fun onHandleConfirmLocationClick(xmlView: View) {
        // With no marker yet, no result is set, and a toast asks the user to pick an address.
        this.lastMarker?.position?.let {
            Intent().apply {
                putExtra("latLng", doubleArrayOf(it.latitude, it.longitude))
                setResult(Activity.RESULT_OK, this)
                finish()
            }
        }?: kotlin.run {
            showToast(languageWords.pages.checkout["select_shipping_address"], 2)
        }
    }

    override fun onLocationReady() {
        // The success callback can receive a null location, for example when none is cached, and
        // then the camera stays put.
        fusedLocationClient.lastLocation?.addOnSuccessListener { location ->
            location?.let { moveCamera(it.latitude, it.longitude, 14f) }
        }
    }

    override fun setLocationEnabled(enable: Boolean) {
        // Returns at once when the map view is activated, leaving myLocationEnabled and the view
        // untouched.
        if (binding.mapView.isActivated)
            return
        myLocationEnabled = enable
        binding.mapView.apply {
            // The MapView's lifecycle is forwarded by hand here; getMapAsync then calls onMapReady
            // on this activity.
            onCreate(null)
            onResume()
            getMapAsync(this@MapActivity)
        }
    }

    fun moveCamera(latitude:Double, longitude:Double, zoom:Float) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                zoom
            )
        )
        // The marker is refreshed even when googleMap is still null and the camera did not move.
        updateCurrentMarker()
    }

    companion object {
        /** The value the map listeners read, as MainRestaurantActivity's. */
        const val defaultValue = 0
    }
}
