/*
 * Handles the answer from the edit-or-remove sheet for one branch. True stores the branch as
 * pendingBranch and asks for location permissions. False sends request 5 with the branch id, which
 * is the id RestaurantBranchesResponseHandler handles by reading an "addresses" array. The sheet
 * is dismissed after either choice, except when the branch id is null: then removal does nothing
 * and the sheet stays open.
 */
package app.restaurant.branches

import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel
import com.elmerio.model.BranchRestaurant
import kotlin.jvm.internal.Lambda

class BranchEditConfirmHandler(
    val fragment: RestaurantBranchesFragment,
    val restaurant: BranchRestaurant,
    val sheet: EditOrRemoverBranchBottomSheetFragment
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        // A null or non-Boolean argument makes this cast throw.
        val isEdit = p1 as Boolean

        if (isEdit) {
            // Handle edit location
            fragment.pendingBranch = restaurant
            fragment.getLocationPermissions()
            sheet.dismiss()
        } else {
            // Handle remove location
            restaurant.id?.let {
                (fragment.viewModel as RestaurantBranchesViewModel).observeRestaurantRequest(fragment.viewLifecycleOwner,
                    5,
                    branchId = it.toLong()
                )
                sheet.dismiss()
            }
        }
    }
}
