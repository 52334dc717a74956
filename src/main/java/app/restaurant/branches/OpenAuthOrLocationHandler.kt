/*
 * Guest users are sent to the auth activity through the fragment callback, and everyone else goes
 * straight to the location-permission request. When callback is null, a guest tap does nothing.
 */
package app.restaurant.branches

import device.DeviceUtils
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.model.enums.FragmentFunctionType
import kotlin.jvm.internal.Lambda

class OpenAuthOrLocationHandler(val fragment: RestaurantBranchesFragment) : Lambda<Any?>(0),
    () -> Any? {
    override fun invoke() {
        if (DeviceUtils.isGuestUser())
            fragment.callback?.handleFunction(FragmentFunctionType.OpenAuthActivity)
        else
            fragment.getLocationPermissions()
    }

}
