/*
 * Builds LayoutParams of several kinds from size codes and pixel sizes, all resolved through
 * LayoutSize, and wraps NavController calls that open the product, brand, order, product-list,
 * rating, comments and address screens. Many functions are aliases that forward to one
 * implementation, so changes in behaviour belong in linearParams, constraintParams or
 * openProductDetails. The ConstraintSet helpers rewrite a ConstraintLayout's whole constraint set
 * on each call.
 */
package layout

import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.layout.LayoutSize
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.filahah.R
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.google.gson.Gson

/**
 * Two helper sets under one name: LayoutParams builders, where a size code of 1 is MATCH_PARENT,
 * 2 WRAP_CONTENT and anything else the given pixels (a trailing `mask` argument is ignored), and
 * navigation from a fragment to the product, brand, order and product-list screens.
 */
object LayoutParamsFactory {
    /**
     * One size feeds both axes: linearParams(1, 3, 48) gives a MATCH_PARENT width and a 48 px
     * height. Weight defaults to 0, so the view takes no share of extra space in a weighted
     * LinearLayout.
     */
    @JvmStatic @JvmOverloads
    fun linearParams(widthType: Int, heightType: Int, size: Int = 0, weight: Float = 0f, mask: Int = 0) =
        LinearLayout.LayoutParams(LayoutSize.of(widthType, size), LayoutSize.of(heightType, size), weight)

    /**
     * Alias of linearParams; mask is dropped before forwarding, so the result matches linearParams
     * for the same arguments.
     */
    @JvmStatic @JvmOverloads
    fun linearLayoutParams(widthType: Int, heightType: Int, size: Int = 0, weight: Float = 0f, mask: Int = 0) =
        linearParams(widthType, heightType, size, weight)

    /**
     * Another alias of linearParams that drops mask and gives the same params for the same
     * arguments.
     */
    @JvmStatic @JvmOverloads
    fun createLinearParams(widthType: Int, heightType: Int, size: Int = 0, weight: Float = 0f, mask: Int = 0) =
        linearParams(widthType, heightType, size, weight)

    fun createLayoutParams(
        widthMode: Int = 0, heightMode: Int = 0, size: Int = 0, weight: Float = 0f, mask: Int = 0,
        width: Int = size, height: Int = size, marginPadding: Int = 0
    ) = LinearLayout.LayoutParams(LayoutSize.of(widthMode, width), LayoutSize.of(heightMode, height), weight)
        .apply { setMargins(marginPadding, marginPadding, marginPadding, marginPadding) }

    /**
     * Takes already resolved LayoutSize values, with no size-code lookup and no weight.
     */
    fun create(width: LayoutSize, height: LayoutSize) = LinearLayout.LayoutParams(width.value, height.value)

    /**
     * Width and height pixels are separate here; the gravity default of -1 is FrameLayout's
     * unspecified gravity, so the parent's default placement applies.
     */
    @JvmStatic @JvmOverloads
    fun frameLayoutParams(
        widthType: Int = 0, heightType: Int = 0, width: Int = 0, height: Int = 0, gravity: Int = -1, mask: Int = 0
    ) = FrameLayout.LayoutParams(LayoutSize.of(widthType, width), LayoutSize.of(heightType, height), gravity)

    /**
     * Uses the one-argument LayoutSize.of, so only size codes are accepted and no pixel size can
     * be given.
     */
    @JvmStatic fun marginParams(widthType: Int, heightType: Int) =
        ViewGroup.MarginLayoutParams(LayoutSize.of(widthType), LayoutSize.of(heightType))

    /**
     * Alias of marginParams with identical results.
     */
    @JvmStatic fun marginLayoutParams(widthType: Int, heightType: Int) = marginParams(widthType, heightType)

    /** A size of 0 with type 0 is MATCH_CONSTRAINT. */
    @JvmStatic @JvmOverloads
    fun constraintParams(widthType: Int = 0, heightType: Int = 0, width: Int = 0, height: Int = 0, mask: Int = 0) =
        ConstraintLayout.LayoutParams(LayoutSize.of(widthType, width), LayoutSize.of(heightType, height))

    fun constraintLayoutParams(widthType: Int = 0, heightType: Int = 0, width: Int = 0, height: Int = 0) =
        constraintParams(widthType, heightType, width, height)

    fun createConstraintParams(width: Int, height: Int) = constraintParams(width, height)

    /** [width] is a size code, [height] pixels. */
    fun createRecyclerParams(width: Int, height: Int) = RecyclerView.LayoutParams(LayoutSize.of(width), height)

    /** Screen (height, width) in pixels; product images are sized from the width. */
    @JvmStatic fun imageSizes(): Pair<Int, Int> =
        Resources.getSystem().displayMetrics.let { it.heightPixels to it.widthPixels }

    /** Connects one side of view [startId] to a side of [endId] (0 is the parent) inside [layout]. */
    @JvmStatic fun connect(layout: ConstraintLayout, startId: Int, endId: Int, startSide: Int, endSide: Int) {
        // clone copies the layout's current constraints into the set first, so applyTo keeps them
        // and adds only this one connection.
        ConstraintSet().apply { clone(layout); connect(startId, startSide, endId, endSide); applyTo(layout) }
    }

    /**
     * A null id becomes 0L, and the whole ProductDetails is serialized with a new Gson into the
     * arguments, so the details screen receives the full object as JSON.
     */
    @JvmStatic fun openProductDetails(fragment: Fragment, details: ProductDetails) =
        fragment.findNavController().navigate(
            R.id.action_global_productDetailsFragment,
            ProductDetailsFragment.buildArgs(details.name, details.id ?: 0L, Gson().toJson(details))
        )

    /**
     * This and the next two functions are plain aliases of openProductDetails.
     */
    @JvmStatic fun setProductDetails(fragment: Fragment, details: ProductDetails) = openProductDetails(fragment, details)
    @JvmStatic fun showProductDetails(fragment: Fragment, details: ProductDetails) = openProductDetails(fragment, details)
    @JvmStatic fun openProduct(fragment: Fragment, details: ProductDetails) = openProductDetails(fragment, details)

    /**
     * Same route as openProductDetails but built from a Product: a null id becomes 0L and the
     * Product itself is the JSON payload.
     */
    @JvmStatic fun navigateToProduct(fragment: Fragment, product: Product) =
        fragment.findNavController().navigate(
            R.id.action_global_productDetailsFragment,
            ProductDetailsFragment.buildArgs(product.name, product.id ?: 0L, Gson().toJson(product))
        )

    /** Brand details; [args] hold the title and the brand. */
    @JvmStatic fun navigate(fragment: Fragment, args: Bundle) =
        fragment.findNavController().navigate(R.id.action_global_brandDetailsFragment, args)

    /** Order details; [args] hold the title and the order id. */
    @JvmStatic fun navigateTo(fragment: Fragment, args: Bundle) =
        fragment.findNavController().navigate(R.id.action_global_orderDetailsFragment, args)

    /** The product list of a category or of the offers. */
    @JvmStatic fun showFragment(fragment: Fragment, args: Bundle) =
        fragment.findNavController().navigate(R.id.action_global_productsCategoryFragment, args)

    /** The list of the customer's orders to rate (a rating notification names no order). */
    @JvmStatic fun openRating(fragment: Fragment) =
        fragment.findNavController().navigate(R.id.ratingFragment)

    // area: shared
    /** The app-update install listener while a flexible update runs; it unregisters itself once installed. */
    @JvmField var updateListener: com.google.android.play.core.install.InstallStateUpdatedListener? = null
    // area: rest
    /** The add-address map of the branches screen; [branch] (JSON) is the address to edit, if any. */
    @JvmStatic fun openLocation(fragment: Fragment, isHavePermissions: Boolean, branch: String?) =
        fragment.findNavController().navigate(R.id.addNewAddressFragment, Bundle().apply {
            putBoolean("isHavePermissions", isHavePermissions)
            // A null branch is still stored under the key, with a null value.
            putString("branch", branch)
        })
    // area: shared
    /** LinearLayout params from two size codes (1 match, 2 wrap). */
    @JvmStatic fun create(widthType: Int, heightType: Int) =
        LinearLayout.LayoutParams(LayoutSize.of(widthType), LayoutSize.of(heightType))
    // area: feed
    /** The brands list; [args] from BrandsFragment.createArguments. */
    @JvmStatic fun openFragment(fragment: Fragment, args: Bundle) =
        fragment.findNavController().navigate(R.id.action_global_brandsFragment, args)

    /** A sub-category's product list ([hasSubCategories]: whether the category screen shows a third level). */
    @JvmStatic fun openCategory(fragment: com.elmerio.bases.BaseFragment, id: String?, title: String?, hasSubCategories: Boolean) =
        showFragment(fragment, com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment.argsFactory.buildArgs(
            title, id, words = fragment.languageWords).apply { putBoolean("has_third_level", hasSubCategories) })
    // area: product
    /** All comments of a product or a page; [args] hold product_id or page_id, and the_title. */
    @JvmStatic fun openComments(fragment: Fragment, args: Bundle) = fragment.findNavController().navigate(R.id.allCommentsFragment, args)
    // area: j3
    /** [connect] with a margin in pixels on the connecting side. */
    @JvmStatic fun connectWithMargin(layout: ConstraintLayout, startId: Int, endId: Int, startSide: Int, endSide: Int, margin: Int) {
        // Same clone, connect and apply sequence as connect; the margin is in pixels and applies
        // to startSide of startId.
        ConstraintSet().apply { clone(layout); connect(startId, startSide, endId, endSide, margin); applyTo(layout) }
    }
}

// area: shared
/** The product details screen of [details]. */
fun Fragment.showDetails(details: ProductDetails) = LayoutParamsFactory.openProductDetails(this, details)

/** The page info screen; [args] hold the title and the page id. */
fun Fragment.navigate(args: Bundle) = findNavController().navigate(R.id.action_global_pageInfoFragment, args)

fun Fragment.openRating() = LayoutParamsFactory.openRating(this)
