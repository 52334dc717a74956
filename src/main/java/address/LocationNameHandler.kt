/*
 * Sends a restaurant request for the chosen location name at the fragment's previous marker
 * position and observes its result; without a marker position nothing is sent.
 */
package address

import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment
import app.location.ResultObserver
import app.repo.RestaurantRequests

class LocationNameHandler(private val fragment: AddNewAddressFragment) : (String) -> Unit {

    override fun invoke(locationName: String) {
        val latitude = fragment.previousMarker?.position?.latitude
        val longitude = fragment.previousMarker?.position?.longitude

        if(latitude != null && longitude != null){
            // No branch gives type 3 and branch id 0L; a branch gives type 4 and its own id.
            val type: Int = if (fragment.branch == null) {
                3
            } else {
                4
            }

            RestaurantRequests().makeRequest(type , locationName, latitude, longitude ,
                fragment.branch?.id ?: 0L
            ).observe(fragment,
                ResultObserver(type, fragment, 4))
        }
    }
}
