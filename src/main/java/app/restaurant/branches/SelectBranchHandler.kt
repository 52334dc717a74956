/*
 * Takes a BranchRestaurant, sets isRestaurant to true and makes it selectedBranch, which the
 * request-6 save in RestaurantBranchesResponseHandler later uses. It resets isSelected on every
 * entry of addressesAdapter, redraws that list and then enables titleView with a rounded
 * background. It matches DeselectBranchHandler apart from setting isRestaurant true and resetting
 * addressesAdapter in place of branchesAdapter.
 */
package app.restaurant.branches

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import a0.ViewUtils
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel
import com.elmerio.model.BranchRestaurant
import kotlin.jvm.internal.Lambda

class SelectBranchHandler(val fragment: RestaurantBranchesFragment) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        // A null or non-BranchRestaurant argument makes this cast throw.
        val branch = p1 as BranchRestaurant
        branch.isRestaurant = true
        fragment.selectedBranch = branch

        val adapter = (fragment.viewModel as RestaurantBranchesViewModel).addressesAdapter
        for (item in adapter.branches) {
            item.isSelected = false
        }
        adapter.notifyDataSetChanged()

        fragment.binding.titleView.let {
            it.isEnabled = true
            val radius = ViewUtils.toPixelSizeFloat(it, 8f)
            val strokeColor = ViewUtils.getThemeColor()
            // The radius is 8 run through toPixelSizeFloat. setStroke(0, ...) draws no visible
            // border. The fill is applied only when the theme colour is non-zero.
            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setStroke(0, Color.WHITE)
                cornerRadius = radius
                if (strokeColor != 0) {
                    setColor(ColorStateList.valueOf(strokeColor))
                }
            }
            it.background = background
        }
    }
}
