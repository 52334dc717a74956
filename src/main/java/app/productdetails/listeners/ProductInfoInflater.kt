/*
 * Fills a freshly inflated ViewStub layout with one product's data and stores the resulting
 * binding on the owning ProductInfoFragment, so the fragment's other code reaches the same
 * instance. Mode 0 binds the price layout and chooses between sale and plain pricing. Every other
 * mode binds the details layout and drives the favorite button, an optional extra section (size
 * guide, weight, tags, installments, brand), the description, the promotion badge and the image
 * pager. Adapters, the tag list and click callbacks live on the fragment, so this code refills and
 * notifies them rather than creating new ones.
 */
package app.productdetails.listeners

import app.dispatch.AnalyticsLoggerKt as EventTracker
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.controller.fragments.sub.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.filahah.R
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import com.elmerio.widgets.ElmerioAutoTextSizeView
import decoration.GridSpacingItemDecoration
import extensions.cornerRadii
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.getColorCompat
import extensions.getGradiantColor0
import extensions.getThemeColor
import extensions.loadImage
import extensions.setFontStyle
import extensions.setHidden
import helpers.toJson
import kotlinx.coroutines.launch
import layout.LayoutParamsFactory
import app.databinding.ProductDetailsBindingBase as ViewProductDetailsBinding
import app.databinding.ProductDetailsBinding5 as ViewProductInfoBinding
import java.util.Locale

/**
 * Holds the fragment, product and mode until the stub inflates. A mode of 0 selects the price
 * layout; any other value selects the details layout.
 */
class ProductInfoInflater(
    private val fragment: ProductInfoFragment,
    private val product: ProductDetails,
    private val mode: Int
) : ViewStub.OnInflateListener {

    /**
     * Runs on the stub's inflate callback; only inflated is used, wrapped by DataBindingUtil.bind,
     * and stub is never read.
     */
    override fun onInflate(stub: ViewStub?, inflated: View) {
        when (mode) {
            0 -> {
                with(fragment) {
                    // The binding is stored on the fragment first so the calls below and later
                    // fragment code share one instance; if bind yields null, the let below skips
                    // the rest of this branch.
                    viewProductInfoBinding = DataBindingUtil.bind<ViewProductInfoBinding>(inflated)
                    viewProductInfoBinding?.controler = fragment
                    viewProductInfoBinding?.words = languageWords
                    viewProductInfoBinding?.product = product
                    viewProductInfoBinding?.let { infoBinding ->
                        if (currentLang.rtl == true) {
                            // The rating bar aligns right for a right-to-left language, and left
                            // otherwise, including when rtl is null.
                            infoBinding.ratingBar.gravity = SimpleRatingBar.Gravity.Right
                        } else {
                            infoBinding.ratingBar.gravity = SimpleRatingBar.Gravity.Left
                        }
                        // A null hasSpecialPrice counts as a sale only when a sale price exists;
                        // otherwise the plain-price branch is taken.
                        if (product.hasSpecialPrice == true ||
                            (product.hasSpecialPrice == null && product.salePrice != null)
                        ) {
                            // Sale case, e.g. regular 100 and sale 80: the struck-through
                            // tvPreviousPrice shows 100 and oldPriceView shows 80 in red. In both
                            // branches oldPriceView holds the price currently charged.
                            infoBinding.tvPreviousPrice.paintFlags =
                                infoBinding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            infoBinding.tvPreviousPrice.text = product.regularPrice?.formatWithCheck()
                            infoBinding.tvPreviousPrice.setHidden(false)
                            infoBinding.oldPriceView.setTextColor(
                                infoBinding.oldPriceView.getColorCompat(R.color.red)
                            )
                            infoBinding.oldPriceView.text = product.salePrice?.formatWithCheck()
                        } else {
                            // Plain case: the strike-through view is hidden and oldPriceView shows
                            // the regular price in the theme color.
                            infoBinding.tvPreviousPrice.setHidden(true)
                            infoBinding.oldPriceView.text = product.regularPrice?.formatWithCheck()
                            infoBinding.oldPriceView.setTextColor(getThemeColor())
                        }
                    }
                }

            }
            else -> {
                with(fragment) {
                    // The details binding goes into the fragment's sizeAdapter field, and every
                    // later step reads it through that field; a null bind makes the let below skip
                    // the whole block.
                    sizeAdapter = DataBindingUtil.bind<ViewProductDetailsBinding>(inflated)
                    sizeAdapter?.controler = fragment
                    sizeAdapter?.words = languageWords
                    sizeAdapter?.product = product
                    sizeAdapter?.let { detailsBinding ->
                        detailsBinding.background.setBackgroundColor(getThemeColor())
                        // Favorite state defaults to not liked when favorite or its status is
                        // null, and the listener is attached after that state is set.
                        binding.favoriteButton.isLiked = product.favorite?.status ?: false
                        binding.favoriteButton.setOnLikeListener(
                            LikeStateListener(this, product)
                        )
                        // Nothing extra to show for this product: hide the whole section
                        if (product.brand?.logo == null && product.tags.isNullOrEmpty() &&
                            (product.description?.length ?: 0) <= 14 &&
                            product.hasSizeGuide != true && product.weightLabel == null &&
                            product.features?.buyAsGift != true &&
                            product.servicesBlocks?.installments.isNullOrEmpty()
                        ) {
                            // Example: a product whose only data is a 10-character description is
                            // hidden here, since descriptions of 14 characters or fewer, and null
                            // ones counted as 0, do not keep the section.
                            sizeAdapter?.extraSection?.setHidden(true)
                        } else {
                            // Each item below appears only for its own data; with a size guide,
                            // its label shows and boxSection opens it through
                            // ProductInfoClickListener with code 0.
                            if (product.hasSizeGuide == true) {
                                sizeAdapter?.container?.tvSizeGuide?.setHidden(false)
                                sizeAdapter?.container?.boxSection?.let {
                                    it.setHidden(false)
                                    it.setOnClickListener(ProductInfoClickListener(fragment, product, 0))
                                }
                            }
                            // A non-null weight label reveals both its group and its text view.
                            product.weightLabel?.let { weightLabel ->
                                sizeAdapter?.container?.weightGroup?.setHidden(false)
                                sizeAdapter?.container?.weight?.let {
                                    it.text = weightLabel
                                    it.setHidden(false)
                                }
                            }
                            if (!product.tags.isNullOrEmpty()) {
                                // rvTags gets 4 dp spacing on every side and a row-direction
                                // Flexbox layout whose flexWrap of 1 lets tags continue on further
                                // lines.
                                sizeAdapter?.rvTags?.run {
                                    val spacing = dpToPx(4.0F)
                                    addItemDecoration(
                                        GridSpacingItemDecoration(
                                            intArrayOf(
                                                spacing,
                                                spacing,
                                                spacing,
                                                spacing
                                            )
                                        )
                                    )
                                    adapter = tagAdapter
                                    layoutManager =
                                        FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                                            flexWrap = 1
                                        }
                                    setHidden(false)
                                }
                            }

                            // The installment callback is set before the list is refilled; a tap
                            // serializes that installment to JSON under the key installments and
                            // shows it in a bottom sheet.
                            if (!product.servicesBlocks?.installments.isNullOrEmpty()) {
                                tagsHelper.onInstallmentClick =
                                    { installment: ProductDetails.ServicesBlocks.Installment ->
                                        val bottomSheetFragment =
                                            InstallmentsBottomSheetFragment()
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "installments",
                                            installment.toJson()
                                        )
                                        bottomSheetFragment.arguments = bundle
                                        bottomSheetFragment.show(
                                            parentFragmentManager,
                                            "InstallmentsBottomSheetFragment"
                                        )
                                    }
                                // Clearing first means existing tabList entries are replaced
                                // rather than appended to before notifyDataSetChanged redraws the
                                // adapter.
                                tagsHelper.tabList.clear()
                                tagsHelper.tabList.addAll(
                                    product.servicesBlocks?.installments ?: arrayListOf()
                                )
                                tagsHelper.notifyDataSetChanged()
                                sizeAdapter?.rvInstallments?.run {
                                    // Installments get 8 dp for the first two values of the
                                    // spacing array and 0 for the last two.
                                    val spacing = dpToPx(8.0F)
                                    addItemDecoration(
                                        GridSpacingItemDecoration(
                                            intArrayOf(
                                                spacing,
                                                spacing,
                                                0,
                                                0
                                            )
                                        )
                                    )
                                    adapter = tagsHelper
                                    setHidden(false)
                                }
                            }
                            // The container shows when either a weight or a size guide exists,
                            // while its divider shows only when both do; e.g. weight alone gives a
                            // visible container and a hidden divider.
                            sizeAdapter?.container?.root?.setHidden(
                                product.weightLabel == null && product.hasSizeGuide != true
                            )
                            sizeAdapter?.container?.divider?.setHidden(
                                product.weightLabel == null || product.hasSizeGuide != true
                            )
                            // The gift bar and brand view are set only on this branch, where the
                            // extra section stays visible; the brand view shows only when a logo
                            // exists.
                            sizeAdapter?.giftBar?.setHidden(false)
                            binding.ivBrand.setHidden(product.brand?.logo == null)
                            // A tag tap logs a category-display event with the tag's name and a
                            // fixed label, then builds ProductsCategoryFragment arguments from the
                            // tag's name and id and opens that fragment.
                            tagAdapter.callbackTags =
                                { tag ->
                                    EventTracker.logDisplayCategory(tag.name.toString(), "تفاصيل الطلب")
                                    ProductsCategoryFragment.FragmentArgs.buildArgs(
                                        tag.name,
                                        tagId = tag.id,
                                        words = languageWords
                                    ).also {
                                        LayoutParamsFactory.showFragment(fragment, it)
                                    }
                                }
                            // The fragment's tags list is replaced with the product's tags, empty
                            // when null, before tagAdapter is notified.
                            tags.clear()
                            tags.addAll(product.tags ?: arrayListOf())
                            tagAdapter.notifyDataSetChanged()
                            product.brand?.logo?.let {
                                binding.ivBrand.loadImage(it)
                            }
                            // ProductInfoClickListener gets code 1 for the brand view, versus 0
                            // for the size guide box.
                            binding.ivBrand.setOnClickListener(ProductInfoClickListener(fragment, product, 1))
                        }
                        // Runs whether or not the extra section is shown: a tap on the description
                        // view opens showDescription, and renderDescription runs on the fragment's
                        // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
                        product.description?.let { text ->
                            sizeAdapter?.description?.setOnClickListener {
                                showDescription(text)
                            }
                            lifecycleScope.launch {
                                renderDescription(text)
                            }
                        }
                        // A promotion title picks its badge view from the app-wide badgeType
                        // setting; any badge type not handled below shows no badge.
                        product.promotion?.title?.let { title ->
                            when (AppSettingsHolder.instance.productCellStyleStyle.badgeType) {
                                // Text badge: a shape drawable with an 8 dp radius on the first
                                // and fourth corners passed to cornerRadii, tinted with the
                                // gradient color only when that color is nonzero.
                                ComponentsStyle.ProductCellBadgeType.text -> (binding.summaryBinding.textBadge as ElmerioAutoTextSizeView).apply {
                                    setFontStyle(0)
                                    setHidden(true)
                                    val color = getGradiantColor0()
                                    val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, 0.0F)
                                    if (color != 0) {
                                        drawable.setColor(ColorStateList.valueOf(color))
                                    }
                                    val radius = dpToPxFloat(8.0F)
                                    drawable.setCornerRadii(cornerRadii(radius, 0.0F, 0.0F, radius))
                                    background = drawable
                                    setHidden(false)
                                    text = title
                                }
                                // Ribbon badge: the ribbon's boolean argument is true when the
                                // device's default language is Arabic, and 18 dp is passed as its
                                // third argument.
                                ComponentsStyle.ProductCellBadgeType.ribbon -> (binding.summaryBinding.corner as CornerRibbonView).apply {
                                    setHidden(false)
                                    setRibbon(
                                        title,
                                        Locale.getDefault().language == "ar",
                                        dpToPxFloat(18.0F)
                                    )
                                }
                                // Rounded badge: giftBanner gets 15 sp text and the ic_badge1
                                // drawable, tinted with SRC_IN so the drawable keeps its shape but
                                // takes the gradient color.
                                ComponentsStyle.ProductCellBadgeType.rounded -> binding.summaryBinding.giftBanner.apply {
                                    textSize = 15.0F
                                    setFontStyle(1)
                                    val color = getGradiantColor0()
                                    // getDrawable is asserted non-null, so a missing resource
                                    // throws here.
                                    val badge = androidx.core.content.res.ResourcesCompat.getDrawable(
                                        context.resources,
                                        R.drawable.ic_badge1,
                                        context.theme
                                    )!!
                                    badge.setColorFilter(
                                        color,
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    background = badge
                                    setHidden(false)
                                    text = title
                                }
                                // Circle badge: the same tinting with ic_badge3, plus a 12 dp top
                                // margin and 6 dp padding; the cast requires giftBanner to sit in
                                // a ConstraintLayout.
                                ComponentsStyle.ProductCellBadgeType.circle -> binding.summaryBinding.giftBanner.apply {
                                    textSize = 15.0F
                                    val params = layoutParams as ConstraintLayout.LayoutParams
                                    params.setMargins(
                                        0,
                                        dpToPx(12.0F),
                                        0,
                                        0
                                    )
                                    layoutParams = params
                                    val padding = dpToPx(6.0F)
                                    setPadding(padding, padding, padding, padding)
                                    setHidden(false)
                                    val color = getGradiantColor0()
                                    val badge = androidx.core.content.res.ResourcesCompat.getDrawable(
                                        context.resources,
                                        R.drawable.ic_badge3,
                                        context.theme
                                    )!!
                                    badge.setColorFilter(
                                        color,
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    background = badge
                                    text = title
                                }
                                else -> Unit
                            }
                        }
                        // The image adapter always receives the list, empty when null, but the
                        // pager indicator is updated only for more than one image; e.g. a single
                        // image leaves the indicator untouched.
                        viewModel.imageAdapter.updateImages(product.images ?: arrayListOf())
                        if ((product.images?.size ?: 0) > 1) {
                            binding.pagerIndicator.updateIndicators(
                                binding.recyclerView,
                                product.images?.size ?: 0,
                                true
                            )
                        }
                    }

                }

            }
        }
    }

}
