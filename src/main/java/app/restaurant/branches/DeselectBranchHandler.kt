/*
 * Takes a BranchRestaurant, sets isRestaurant to false and makes it the fragment's selectedBranch.
 * RestaurantBranchesResponseHandler later saves that branch for request 6. Next it resets
 * isSelected on every item of branchesAdapter and redraws the list. Last, it enables titleView and
 * gives it a rounded background filled with the theme colour.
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

class DeselectBranchHandler(val fragment: RestaurantBranchesFragment) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val branch = p1 as BranchRestaurant
        branch.isRestaurant = false
        fragment.selectedBranch = branch


        (fragment.viewModel as RestaurantBranchesViewModel).branchesAdapter.let {
            // Every item is cleared, then notifyDataSetChanged redraws the whole list and not only
            // the changed rows.
            for (item in it.branches) {
                item.isSelected = false
            }
            it.notifyDataSetChanged()
        }

        fragment.binding.titleView.let {
            it.isEnabled = true
            // The radius is 8 converted by toPixelSizeFloat. The zero-width stroke draws no
            // border. When getThemeColor returns 0, no fill is set and the background stays
            // unfilled.
            val radius = ViewUtils.toPixelSizeFloat(it, 8f)
            val strokeColor = ViewUtils.getThemeColor()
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
