/*
 * Opens BranchDetailsBottomSheetFragment for the given branch and passes the branch as a JSON
 * string made by ActivityHelper.toJson under the argument key "branch". The sheet has to read that
 * same key to rebuild the branch. It is shown through the fragment's childFragmentManager, so it
 * is tied to this fragment, and it is tagged with the sheet class's simple name.
 */
package app.restaurant.branches

import android.os.Bundle
import helpers.ActivityHelper
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.model.BranchRestaurant
import kotlin.jvm.internal.Lambda

class ShowBranchDetailsHandler(val fragment: RestaurantBranchesFragment) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val branch = p1 as BranchRestaurant
        val branchDetailsBottomSheet = BranchDetailsBottomSheetFragment()
        branchDetailsBottomSheet.arguments =
            Bundle().apply {
                putString(
                    "branch",
                    ActivityHelper.toJson(branch)
                )
            }
        branchDetailsBottomSheet.show(
            fragment.childFragmentManager,
            branchDetailsBottomSheet::class.java.simpleName
        )
    }
}
