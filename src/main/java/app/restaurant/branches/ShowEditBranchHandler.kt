/*
 * Shows the edit-or-remove sheet for the given branch. Before show is called, callback2 is set to
 * a BranchEditConfirmHandler that holds the fragment, this branch and the sheet itself. That lets
 * the handler act on the branch and dismiss this same sheet after a choice is made.
 */
package app.restaurant.branches

import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.model.BranchRestaurant
import kotlin.jvm.internal.Lambda

class ShowEditBranchHandler(val fragment: RestaurantBranchesFragment) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val selectedBranch = p1 as BranchRestaurant
        val bottomSheet = EditOrRemoverBranchBottomSheetFragment()
        bottomSheet.callback2 =
            BranchEditConfirmHandler(fragment, selectedBranch, bottomSheet)
        bottomSheet.show(
            fragment.childFragmentManager,
            EditOrRemoverBranchBottomSheetFragment::class.java.simpleName
        )
    }
}
