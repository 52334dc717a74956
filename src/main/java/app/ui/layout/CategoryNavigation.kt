/*
 * Navigation helpers for the categories tab. openCategory adds a title and a third-level flag to
 * the given arguments before navigating, and openFragment only delegates to LayoutParamsFactory.
 */
package app.ui.layout

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.elmerio.filahah.R
import com.elmerio.model.StoreCategory
import layout.LayoutParamsFactory

/**
 * The categories tab's navigation: a category's sub-categories screen, and the brands list.
 */

/** A category's sub-categories ([args] from toCategoryArgs) under [title]; third-level rows show when any of [items] has them. */
fun openCategory(fragment: Fragment, args: Bundle?, title: String?, items: List<StoreCategory>?) =
    fragment.findNavController().navigate(R.id.action_global_subCategoriesFragment, (args ?: Bundle()).apply {
        // When the caller passes a Bundle, these keys are written into that same Bundle; a null
        // args gets a fresh one.
        putString("the_title", title)
        // Null or empty items give false. For example, two categories where only the second
        // hasThirdLevel give true.
        putBoolean("has_third_level", items?.any { it.hasThirdLevel } == true)
    })

/** The brands list; [args] from BrandsFragment.create. */
fun openFragment(fragment: Fragment, args: Bundle) = LayoutParamsFactory.openFragment(fragment, args)
