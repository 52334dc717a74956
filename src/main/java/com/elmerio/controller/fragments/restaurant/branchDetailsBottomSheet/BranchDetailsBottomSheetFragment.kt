/*
 * Shows one branch's details in a bottom sheet: contact rows, a working-hours list and a small
 * map. The branch is decoded from the "branch" JSON argument, and a default BranchRestaurant is
 * used when that argument is missing. onViewReady fills each section and hides the sections that
 * have no data. It asks for the map only when the branch has both coordinates, and onMapReady then
 * centres on them and drops a marker.
 */
package com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet

import android.content.Intent
import android.net.Uri
import android.os.RemoteException
import com.google.gson.Gson
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.model.BranchRestaurant
import com.elmerio.utils.BaseViewModel
import app.databinding.CategoryCardBaseBinding
import a0.ViewUtils
import app.workinghours.WorkingHoursAdapter

class BranchDetailsBottomSheetFragment : NewBaseBottomSheetFragment<ViewBinding, BaseViewModel>(), OnMapReadyCallback {

    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null

    /**
     * This is never null, because of the default instance; the later `branch?.` checks therefore
     * act only on its fields.
     */
    private val branch: BranchRestaurant by lazy {
        (arguments?.getString("branch")?.let {
            Gson().fromJson(it, BranchRestaurant::class.java)
        } ?: BranchRestaurant())
    }

    private val workingHoursAdapter = WorkingHoursAdapter()

    override fun createBinding(): ViewBinding {
        val binding = CategoryCardBaseBinding.inflate(layoutInflater)
        binding.fragment = this
        return binding
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onViewReady() {
        (binding as CategoryCardBaseBinding).apply {
            // The cast is to a nullable type, so if the child map fragment is missing the later
            // map calls are skipped.
            mapFragment =
                childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment?

            //Contacts Views
            val contacts = branch.contacts
            // priceView heads the working-hours list, so its title is set whether or not contacts
            // exist. With no contacts object the three info rows are hidden.
            priceView.text = languageWords.pages.checkout["working_hours"]

            if (contacts != null) {
                titleView.text = languageWords.pages.checkout["contact_information"]
                if (contacts.whatsapp.isNullOrEmpty()) {
                    ViewUtils.setGone(thirdInfoView, true)
                } else {
                    thirdInfoView.apply {
                        setTitle(contacts.whatsapp)
                        setOnClickListener {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("whatsapp://send?phone=${contacts.whatsapp}")
                                )
                            )
                        }
                    }
                }

                if (contacts.phone.isNullOrEmpty()) {
                    ViewUtils.setGone(firstInfoView, true)
                } else {
                    firstInfoView.apply {
                        setTitle(contacts.phone)
                        setOnClickListener {
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            startActivity(
                                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${contacts.phone}"))
                            )
                        }
                    }
                }

                if (contacts.telephone.isNullOrEmpty()) {
                    ViewUtils.setGone(secondInfoView, true)
                } else {
                    secondInfoView.apply {
                        setTitle(contacts.telephone)
                        setOnClickListener {
                            startActivity(
                                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${contacts.telephone}"))
                            )
                        }
                    }
                }
            } else {
                // With no contacts object all three rows are hidden, and titleView keeps the text
                // it already had.
                ViewUtils.setGone(firstInfoView, true)
                ViewUtils.setGone(secondInfoView, true)
                ViewUtils.setGone(thirdInfoView, true)
            }

            //Working Hours Views
            if (branch?.workingHours.isNullOrEmpty()) {
                // priceView is the list's heading, so it is hidden together with an empty or
                // missing list.
                ViewUtils.setGone(priceView, true)
                ViewUtils.setGone(recyclerView, true)
            } else {
                val workingHours = branch?.workingHours ?: arrayListOf()
                workingHoursAdapter.apply {
                    setWorkingHoursList(workingHours)
                    // The whole list is rebound, because the adapter receives a new list each
                    // time.
                    notifyDataSetChanged()
                }
                recyclerView.apply {
                    adapter = workingHoursAdapter
                    // Up to 20 offscreen item views are kept for reuse.
                    setItemViewCacheSize(20)
                }
            }

            //Map Views
            if (branch?.location?.lat != null && branch?.location?.lng != null) {
                // Lifecycle calls are forwarded to the map fragment by hand. Without coordinates
                // the whole map card is hidden and no map is requested.
                mapFragment?.onCreate(null)
                mapFragment?.onResume()
                mapFragment?.getMapAsync(this@BranchDetailsBottomSheetFragment)
            } else {
                ViewUtils.setGone(cardView, true)
            }
        }
    }

    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        p0.uiSettings?.apply {
            try {
                // Zoom controls are turned off; a RemoteException is rethrown unchecked.
                setZoomControlsEnabled(false)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // The coordinates are checked again, because this callback stands apart from the check in
        // onViewReady.
        if (branch?.location?.lat != null && branch?.location?.lng != null) {
            val l = com.google.android.gms.maps.model.LatLng(
                branch?.location?.lat!!,
                branch?.location?.lng!!
            )
            // Zoom 17 frames the branch more closely than the address picker's 14. The marker
            // below is placed at the camera target just set, which is the branch point.
            p0.moveCamera(CameraUpdateFactory.newLatLngZoom(l, 17.0f))
            val target = p0.cameraPosition?.target
            if (target != null) {
                val markerOptions: MarkerOptions = MarkerOptions()
                markerOptions.position(
                    LatLng(
                        target.latitude, target.longitude
                    )
                )
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker())
                p0.addMarker(markerOptions)
            }
        }
    }

    companion object {
        /** The value the contact click listener read, as MainRestaurantActivity's. */
        const val defaultValue = 0
    }
}
