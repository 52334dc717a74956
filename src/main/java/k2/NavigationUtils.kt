/*
 * Static entry points that move from a fragment to the store page, rating, product list, brands
 * and profile screens. Each call either navigates the fragment's NavController by a global action
 * id or hands the fragment and its Bundle to LayoutParamsFactory, which does the navigation. The
 * top-level Fragment extensions forward to these same functions.
 */
package k2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.elmerio.filahah.R
import layout.LayoutParamsFactory

/**
 * The home feed's navigation to other screens through the main navigation graph.
 */
object NavigationUtils {
    /** A store page; [args] hold "the_title" and "page_id". */
    @JvmStatic
    fun openPage(fragment: Fragment, args: Bundle) =
        fragment.findNavController().navigate(R.id.action_global_pageInfoFragment, args)

    /**
     * Forwards to LayoutParamsFactory.openRating, which navigates by the rating destination's own
     * id rather than a global action and passes no arguments.
     */
    @JvmStatic
    fun openRating(fragment: Fragment) = LayoutParamsFactory.openRating(fragment)

    /** A category's, a search's or the offers' product list; [args] from ProductsCategoryFragment.buildArgs. */
    @JvmStatic
    fun openProductsCategory(fragment: Fragment, args: Bundle) = LayoutParamsFactory.showFragment(fragment, args)

    // area: feed
    /** The brands list; [args] hold "the_title". */
    @JvmStatic
    fun openBrands(fragment: Fragment, args: Bundle) = LayoutParamsFactory.openFragment(fragment, args)

    /** The signed-in customer's profile. */
    @JvmStatic
    fun openProfile(fragment: Fragment) = fragment.findNavController().navigate(R.id.action_global_profileFragment)
}

/** A store page from a fragment; [args] hold "the_title" and "page_id". */
fun Fragment.openPageInfo(args: Bundle) = NavigationUtils.openPage(this, args)

/** The store's rating screen. */
fun Fragment.openAppRating() = NavigationUtils.openRating(this)

// area: feed
/** The signed-in customer's profile. */
fun Fragment.navigateToProfile() = NavigationUtils.openProfile(this)
