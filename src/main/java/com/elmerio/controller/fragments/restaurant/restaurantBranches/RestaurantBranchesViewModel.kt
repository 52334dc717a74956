/*
 * Holds the three adapters the branches screen binds and starts restaurant requests whose results
 * go to a SwitchObserver built with this view model. Callers pick the request with
 * restaurantRequestType, and the fragment assigns responseHandler.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import app.branches.BranchAdapter
import app.branches.BranchWithAddAdapter
import androidx.lifecycle.LifecycleOwner
import com.elmerio.utils.BaseViewModel
import java.util.HashMap
import app.network2.Resource
import app.settings2.SwitchObserver
import app.repo.RestaurantRequests
import app.adapters2.PhotoSliderAdapter

class RestaurantBranchesViewModel : BaseViewModel() {
    var responseHandler: ((Resource<*>) -> Any?)? = null
    val photosAdapter = PhotoSliderAdapter()
    val branchesAdapter = BranchAdapter()
    val addressesAdapter = BranchWithAddAdapter()

    fun observeRestaurantRequest(
        lifecycleOwner: LifecycleOwner,
        restaurantRequestType: Int,
        customerId: Long = 0,
        branchId: Long = 0,
        params: HashMap<String, Any> = hashMapOf(),
        ) {

        // Observation is tied to the caller's lifecycle owner, and branchId fills both the
        // branchId and storeId arguments.
        RestaurantRequests().makeRequest(
            requestType = restaurantRequestType,
            branchId = branchId,
            // type 6 (assign shipping) is given the cart id as branchId
            storeId = branchId,
            body = params).observe(lifecycleOwner, SwitchObserver(this, 17))
    }
}
