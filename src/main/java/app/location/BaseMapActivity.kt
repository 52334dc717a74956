/*
 * An activity built on SettingsActivity that shows a Google map and manages location permission.
 * getLocationPermissions either turns location on at once or asks for coarse and fine location
 * through EasyPermissions. The system's answer comes back through onRequestPermissionsResult,
 * which hands it to EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied.
 * Those end in the subclass's setLocationEnabled and, on a grant, onLocationReady. onMapReady
 * stores the map, and updateCurrentMarker places a marker at the camera's centre.
 */
package app.location

import android.Manifest
import android.os.RemoteException
import app.settings2.SettingsActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.elmerio.filahah.R
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import pub.devrel.easypermissions.helper.PermissionHelper

abstract class BaseMapActivity : SettingsActivity(),
    EasyPermissions.PermissionCallbacks,
    OnMapReadyCallback {

    var googleMap: GoogleMap? = null
    var lastMarker: Marker? = null
    var currentMarker: Marker? = null
    /**
     * Read only in onMapReady, so changing it after the map is ready does not change the map's
     * my-location layer here.
     */
    var myLocationEnabled: Boolean = false

    abstract fun setLocationEnabled(enabled: Boolean)
    abstract fun onLocationReady()

    final override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        setLocationEnabled(true)
        onLocationReady()
    }

    /**
     * EasyPermissions calls this method again once every permission asked under request code 1000
     * is granted, so the code must match the one in the PermissionRequest below.
     */
    @AfterPermissionGranted(1000)
    internal fun getLocationPermissions() {
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            setLocationEnabled(true)
            onLocationReady()
        } else {
            //If permission is not present request for the same.
            val helper = PermissionHelper.newInstance(this)
            // Each text prefers the localized word from languageWords and falls back to the app or
            // platform string resource when the key is missing.
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, 1000, *perms.copyOf()).setRationale(
                    languageWords.mobileApp.strings["location_rationale"] ?: helper.context.getString(
                        R.string.rationale_ask
                    )).setPositiveButtonText(
                    languageWords.common.elements["ok"]
                        ?: helper.context.getString(android.R.string.ok)).setNegativeButtonText(
                    languageWords.common.elements["cancel"]
                        ?: helper.context.getString(android.R.string.cancel)
                ).build()
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // A RemoteException from the maps service is rethrown as the unchecked
        // RuntimeRemoteException.
        googleMap.uiSettings?.apply {
            try {
                setZoomControlsEnabled(true)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        this.googleMap?.apply {
            try {
                // The map throws SecurityException if this is true without location permission, so
                // myLocationEnabled should only be true after a grant.
                setMyLocationEnabled(this@BaseMapActivity.myLocationEnabled)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    /**
     * Forwards the result to EasyPermissions so it calls onPermissionsGranted or onPermissionsDenied.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Does nothing until the map is ready. It adds the new marker before removing the previous one
     * and then stores it in lastMarker, so at most one marker from this method stays on the map
     * and both fields point at it.
     */
    fun updateCurrentMarker() {
        googleMap?.apply {
            this.cameraPosition?.let {
                it.target?.let { it1 ->

                    currentMarker = this@BaseMapActivity.googleMap?.addMarker(MarkerOptions().apply {
                        this.position(LatLng(it1.latitude, it1.longitude))
                        this.icon(
                            BitmapDescriptorFactory.defaultMarker()
                        )
                    })

                    lastMarker?.remove()
                    lastMarker = currentMarker
                }
            }
        }
    }

    /**
     * EasyPermissions calls this with the refused permissions whenever any is denied, and location
     * is switched off.
     */
    final override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        setLocationEnabled(false)
    }
}
