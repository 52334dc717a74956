/*
 * Shows a product's info section: onCreate decodes the product from a JSON argument, and
 * onViewReady binds it once. That first binding shows an optional calories badge, sizes the image
 * slider from the screen width and fills the view model's image adapter. Wishlist changes go
 * through toggleLike, which sends guests to sign in, and requestWishlistUpdate, whose result is
 * observed on the view lifecycle. Side stubs are inflated with the product details, and the
 * description can be opened in a sheet or rendered inline. onCreate must run before onViewReady,
 * because the image step dereferences productDetails.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import app.adapters.TagSimpleAdapter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.support.v4.media.DrawableStrings
import com.google.gson.Gson
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.components.Tag
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.controller.fragments.sub.productDetails.subControllers.Hilt_ProductInfoFragment as BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductDetailsBinding3
import app.databinding.ProductDetailsBinding4
import app.databinding.ProductDetailsBindingBase
import device.DeviceUtils
import helpers.ActivityHelper
import app.ui.util.ActionClickListener
import app.location.ResultObserver
import app.productdetails.listeners.ImageClickHandler
import app.productdetails.listeners.ProductInfoInflater
import app.productdetails.listeners.InstallmentListener as TagsHelper
import app.repo.ProductDetailsRequest
import a0.ViewUtils
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment

@AndroidEntryPoint
class ProductInfoFragment : BaseFragment<ProductDetailsBinding3, ProductInfoViewModel>() {
    companion object {
        const val ZERO = 0

        /**
         * Guests get the favorite button reset to unliked, and the host is asked to open auth. For
         * other users, type 13 is sent when isLiked is false and 12 when it is true, with the
         * product id, or 0 if no product is loaded.
         */
        @JvmStatic
        fun toggleLike(fragment: ProductInfoFragment, isLiked: Boolean) {
            if (DeviceUtils.isGuest()) {
                fragment.binding.favoriteButton.setLiked(false)
                fragment.callback?.handleFunction(
                    FragmentFunctionType.OpenAuthActivity
                )
            } else {
                val type = if (!isLiked) 13 else 12
                fragment.requestWishlistUpdate(type, fragment.productDetails?.id ?: ZERO.toLong())
            }
        }
    }
    var viewProductInfoBinding : ProductDetailsBinding4?= null
    @JvmField var productDetails : ProductDetails? = null
    /**
     * Guards onViewReady so its setup block runs at most once for this instance.
     */
    var initialized = false
    /**
     * Must be assigned before renderDescription runs, or the lateinit access throws.
     */
    lateinit var currentLang: SchemaModel.Supported
    lateinit var settings: AppSetting
    /**
     * While this is null, renderDescription does nothing.
     */
    @JvmField var sizeAdapter : ProductDetailsBindingBase? = null
    val tags = ArrayList<Tag>()
    val tagAdapter = TagSimpleAdapter(tags)
    val tagsHelper = TagsHelper()

    /**
     * The binding receives the fragment as listener and the view model, so layout expressions can
     * reach both.
     */
    override fun createBinding() = ProductDetailsBinding3.inflate(layoutInflater).apply {
        listener = this@ProductInfoFragment
        setViewModel(viewModel)
    }

    override fun getViewModelClass() = ProductInfoViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "product_details" argument leaves productDetails null. Malformed JSON makes
        // Gson throw here.
        productDetails = arguments?.getString("product_details")?.let{
            Gson().fromJson(it, ProductDetails::class.java) as ProductDetails?
        }
    }

    override fun onViewReady() {
        if (!initialized){
            initialized = true
            binding.apply {
                productDetails = this@ProductInfoFragment.productDetails
                likeButton.setOnClickListener(ActionClickListener(this@ProductInfoFragment, 25))
                // Missing calories default to 0, so the badge only appears from 1 upward. For
                // example, 0.5 stays hidden, and 250.7 shows "250" because toInt truncates.
                val mCalories = this@ProductInfoFragment.productDetails?.calories ?: ZERO.toDouble()
                if (mCalories >= 1) with(titleText) {
                    ViewUtils.setHidden(this, false)
                    val pp = ViewUtils.getColorCompat(this, R.color.white)
                    val d = DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPx(this, 180f).toFloat())
                    // The color is applied only when the resolved color is non-zero.
                    if (pp != ZERO) d.setColor(ColorStateList.valueOf(pp))
                    // Drawable alpha runs from 0 to 255, so 80 keeps the badge background mostly
                    // transparent.
                    d.alpha = 80
                    background = d
                    text = Html.fromHtml("<font color=#E35D5D><b>" + this@ProductInfoFragment.productDetails?.calories?.toInt() + "</b></font><br><b>" + languageWords.pages.products.get("calories") + "</b>")
                }
                recyclerView.apply {
                    setHasFixedSize(true)
                    setItemViewCacheSize(10)
                    // Snaps the list so one image settles per swipe.
                    PagerSnapHelper().attachToRecyclerView(this)
                    // The height comes from the whole screen width, not the container. Tablets
                    // divide by 1.5 for large images and 2.25 otherwise, so 1600 px gives 1066 or
                    // 711. Phones use the full width for large images and half otherwise, so 1080
                    // px gives 1080 or 540.
                    val pixels = if(context != null && DeviceUtils.isTablet(context)){
                        val doubleDivider:Double = if(AppSettingsHolder.getInstance().productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large) 1.5 else 2.25
                        (Resources.getSystem().displayMetrics.widthPixels/doubleDivider).toInt()
                    }
                    else {
                        if(AppSettingsHolder.getInstance().productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large)
                            Resources.getSystem().displayMetrics.widthPixels
                        else
                            Resources.getSystem().displayMetrics.widthPixels / 2
                    }
                    // -1 is MATCH_PARENT, so the list spans its parent's width and only the height
                    // above (already in pixels) varies.
                    layoutParams = ConstraintLayout.LayoutParams(-1, pixels)
                }
                with(viewModel.imageAdapter) {
                    // Throws if no product was decoded in onCreate. Null images become an empty
                    // list.
                    updateImages(this@ProductInfoFragment.productDetails!!.images ?: ArrayList())
                    onImageClick = ImageClickHandler(this@ProductInfoFragment)
                }
            }
        }
    }

    /**
     * The list travels as a Serializable under "size_guide_list". The sheet uses the child
     * fragment manager, so it is tied to this fragment.
     */
    fun showSizeGuide(list:ArrayList<SizeGuides>){
        val sizeGuideFragment = SizeGuideBottomSheetFragment()

        val args = Bundle()
        args.putSerializable("size_guide_list", list)
        sizeGuideFragment.setArguments(args)

        sizeGuideFragment.show(childFragmentManager, sizeGuideFragment.javaClass.name)
    }

    /**
     * The toast text depends on the previous liked state. Only the not-liked case also sends a
     * type 0 request, which needs both productDetails and its id to be non-null.
     */
    fun onWishlistChanged(isLiked: Boolean) {
        val message = ActivityHelper.getWord(
            languageWords.pages.products,
            if (!isLiked) "add_to_wishlist" else "remove_from_wishlist"
        )
        callback?.handleFunction(
            FragmentFunctionType.ShowElmerioSuccessToast,
            message
        )
        if (!isLiked) {
            requestWishlistUpdate(0, productDetails!!.id!!)
        }
    }
    /**
     * Observing with viewLifecycleOwner drops the observer when the view is destroyed. Calling
     * this before the view exists throws. ResultObserver receives the same type so the result can
     * be matched to its request.
     */
    fun requestWishlistUpdate(type: Int, productID: Long) {
        ProductDetailsRequest().sendRequest(type, productID).observe(
            viewLifecycleOwner,
            ResultObserver(type, this, 5)
        )
    }
    /**
     * A ViewStub loses its parent once inflated, so each parent check stops a second inflate. The
     * right stub gets index 0 and the left gets 1. A null details argument changes nothing.
     */
    fun inflateStubs(details:ProductDetails?){
        if(details != null){
            if (binding.rightInclude.viewStub?.parent != null) {
                binding.rightInclude.viewStub?.setOnInflateListener(
                    ProductInfoInflater(this, details,ZERO)
                )
                binding.rightInclude.viewStub?.inflate()
            }
            if (binding.leftInclude.viewStub?.parent != null) {
                binding.leftInclude.viewStub?.setOnInflateListener(
                    ProductInfoInflater(this, details,1)
                )
                binding.leftInclude.viewStub?.inflate()
            }
        }
    }

    /** Opens the whole description in a sheet. */
    fun showDescription(html: String) = WebViewBottomSheetFragment().apply {
        // The sheet reads the markup from the "html_body" argument.
        arguments = Bundle().apply { putString("html_body", html) }
    }.show(childFragmentManager, "WebViewBottomSheetFragment")

    /** Shows the description in the details block's web view, in the screen's direction. */
    fun renderDescription(html: String) {
        // Passes currentLang.rtl as the direction flag, so currentLang must already be set.
        sizeAdapter?.let { ViewUtils.loadHtml(it.webView, html, 1, currentLang.rtl) }
    }
}
