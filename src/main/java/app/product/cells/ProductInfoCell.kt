/*
 * Shows a product's detail block: a swipeable image and video slider, the name, the prices, an
 * optional promotion badge and an HTML description that can be collapsed. The constructor inflates
 * the layout and sizes the slider from the global image-size setting. setData then fills every
 * part from one ProductDetails. Image taps either open a video or start the zoom activity. The
 * show-more tap is passed out through onShowMoreDescription. languageWords, currentLang and
 * appSetting are lateinit, so they must be assigned before the code that reads them runs.
 */
package app.product.cells

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters.ImageSliderAdapter
import app.databinding.ProductDetailsItemBinding
import hiltview.BaseSectionView
import com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import com.elmerio.widgets.ElmerioAutoTextSizeView
import p2.ContextColors
import device.DeviceUtils
import helpers.ActivityHelper
import layout.LayoutParamsFactory
import a0.ViewUtils
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as VectorDrawableLoader
import java.util.Locale

/**
 * A section view whose content is driven entirely by setData. It can be called again with new
 * data, but views that a call does not touch keep their earlier state.
 */
class ProductInfoCell(context: Context) : BaseSectionView(context, 11) {

    companion object {
        const val typeId = 0
    }

    lateinit var languageWords: LanguageWords
    /**
     * Its rtl flag sets the text direction of the description HTML, so it must be set before
     * setData is called with a description.
     */
    lateinit var currentLang: SchemaModel.Supported
    /**
     * Read only when a description is present, to decide whether a long description gets
     * collapsed.
     */
    lateinit var appSetting: AppSetting

    val binding: ProductDetailsItemBinding

    /**
     * Receives the full description when show-more is tapped. While it is null, taps do nothing.
     */
    internal var onShowMoreDescription: ((String) -> Unit)? = null

    /**
     * Owned by this cell. Each setData call replaces both its image list and its click handler.
     */
    val imageAdapter =
        ImageSliderAdapter()


    // Initialization block where the view is inflated and configured.
    init {
        // Inflate the layout using the binding class.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, so that addView below adds the root exactly once.
        binding = ProductDetailsItemBinding.inflate(inflater, this, false)
        layoutParams = LayoutParamsFactory.createConstraintParams(width = 1, height = 2)
        addView(binding.root)

        // ORing in the flag adds the strike-through and keeps the text's existing paint flags.
        binding.previousPriceView.paintFlags = binding.previousPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.showMoreView.text = ActivityHelper.getWord(languageWords.blocks.home, "display_all")

        binding.imagesRecyclerView.apply {
            adapter = imageAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            // Snaps to one image per swipe, so the slider behaves like a pager.
            PagerSnapHelper().attachToRecyclerView(this)
            // Sets the slider height from the second value of imageSizes(). For example, if that
            // value is 1200: a tablet gets 800 for large and 533 otherwise, and a phone gets 1200
            // for large and 600 otherwise.
            layoutParams = LayoutParamsFactory.createRecyclerParams(
                width = 1,
                height = if (DeviceUtils.isTablet(context))
                    if (AppSettingsHolder.instance.productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large)
                        (LayoutParamsFactory.imageSizes().second.toDouble() / 1.5)
                            .toInt()
                    else
                        (LayoutParamsFactory.imageSizes().second.toDouble() / 2.25)
                            .toInt()

                else {
                    if (AppSettingsHolder.instance.productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large)
                        LayoutParamsFactory.imageSizes().second
                    else
                        LayoutParamsFactory.imageSizes().second / 2
                }
            )
        }
    }

    /**
     * A null argument leaves every view unchanged.
     */
    fun setData(productDetails: ProductDetails?){
        productDetails?.apply {

            // A non-empty url opens that url as a video. An empty url opens the zoomable slider
            // instead.
            imageAdapter.onImageClick = { position, url, _ ->
                if (url.isNotEmpty()) {
                    ActivityHelper.openVideo(context, url)
                } else {
                    if (!images.isNullOrEmpty()) {
                        // Open the zoomable slider with the image entries only.
                        val imageUrls = ArrayList<String>()
                        var zoomPosition = 0
                        images?.forEachIndexed { index, image ->
                            if (image.type == ProductDetails.ImageType.image) {
                                // The modulo wraps the position into the list range, and
                                // zoomPosition counts the image-type entries before that index.
                                // For example, with [video, image, image] and position 2, the
                                // count is 1, which is the second entry of imageUrls.
                                if (index < position % images!!.size) zoomPosition++
                                imageUrls.add(image.url ?: "")
                            }
                        }
                        // The zoom activity receives the start index as "position" and the
                        // image-only url list as "images". A null url is sent as an empty string.
                        val intent = Intent(this@ProductInfoCell.context, ImageSliderZoomActivity::class.java)
                        intent.putExtra("position", zoomPosition)
                        intent.putExtra("images", imageUrls)
                        this@ProductInfoCell.context.startActivity(intent)
                    }
                }
            }
            // Update the adapter with a list of images.
            imageAdapter.updateImages(images?: arrayListOf())
            // Indicators are updated only when there are at least two entries. With zero or one
            // entry they are left as they were.
            if ((images?.size ?: 0) > 1) {
                binding.pagerIndicator.updateIndicators(binding.imagesRecyclerView, images?.size ?: 0, true)
            }
            binding.productNameView.text = name

            // Set price and related visibility based on whether the product has a special price.
            if (hasSpecialPrice == true) {
                // A null hasSpecialPrice is treated like false.
                ViewUtils.setGone(binding.previousPriceView, false)
                binding.productPriceView.setTextColor(ContextColors.getColor(context, R.color.red))
                // With a special price, the struck-through field shows the regular price and the
                // main price shows the sale price.
                binding.previousPriceView.text = regularPrice?.formatWithCheck()
            } else {
                ViewUtils.setGone(binding.previousPriceView, true)
                binding.productPriceView.setTextColor(ViewUtils.primaryTextColor())
            }
            // For example, with a sale price of 80 and a regular price of 100, the main field
            // shows 80 in red and the struck-through field shows 100.
            binding.productPriceView.text =
                if (hasSpecialPrice == true)
                    salePrice?.formatWithCheck()
                else
                    regularPrice?.formatWithCheck()

            // When the title is null the badge views are left untouched, so a badge already shown
            // stays visible.
            promotion?.title.let {
                it ?: return@let
                // The badge style comes from the global cell style. Types that no branch handles
                // show no badge.
                val type = AppSettingsHolder.instance.productCellStyleStyle.badgeType
                when (type) {
                    ComponentsStyle.ProductCellBadgeType.corner -> {
                        with(binding.badges.corner as CornerRibbonView) {
                            ViewUtils.setGone(this, false)

                            // The ribbon goes on the right side only when the device language is
                            // "ar".
                            setRibbon(
                                text = it,
                                leftSide = !(Locale.getDefault().language == "ar"),
                                textSize = ViewUtils.dpToPxFloat(this, 18f)
                            )
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.ribbon -> {
                        with(binding.badges.ribbon) {
                            textSize = 15f
                            ViewUtils.setTextStyle(this, Typeface.BOLD)
                            val accentColor = ViewUtils.accentColor()
                            val badgeDrawable = VectorDrawableLoader.create(
                                context.resources,
                                R.drawable.ic_badge1,
                                context.theme
                            )!!
                            // SRC_IN tinting gives the vector's shape the accent color.
                            badgeDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
                            background = badgeDrawable
                            ViewUtils.setGone(this, false)
                            text = it
                        }
                    }

                    // Uses the same ribbon view as the ribbon style, but with a different vector,
                    // a 12dp top margin and 6dp padding.
                    ComponentsStyle.ProductCellBadgeType.star -> {
                        with(binding.badges.ribbon) {
                            textSize = 15f
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                setMargins(0, ViewUtils.dpToPx(this@with, 12f), 0, 0)
                                // Assigning the modified params back applies the new margin to the
                                // view.
                                layoutParams = this
                            }
                            val padding = ViewUtils.dpToPx(this, 6f)
                            setPadding(padding, padding, padding, padding)
                            ViewUtils.setGone(this, false)
                            val accentColor = ViewUtils.accentColor()
                            val badgeDrawable = VectorDrawableLoader.create(
                                context.resources,
                                R.drawable.ic_badge3,
                                context.theme
                            )!!
                            badgeDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
                            background = badgeDrawable
                            text = it
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.label -> {

                        val ribbon = binding.badges.label as ElmerioAutoTextSizeView
                        ribbon.apply {
                            // The label is hidden while it is restyled and shown again once its
                            // background and text are set.
                            ViewUtils.setGone(this, true)
                            val accentColor = ViewUtils.accentColor()
                            val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, 0f)
                            // An accent color of 0 leaves the drawable's default color in place.
                            if (accentColor != 0) {
                                drawable.setColor(ColorStateList.valueOf(accentColor))
                            }
                            val radius = ViewUtils.dpToPxFloat(this, 8f)
                            // Only the first and last of the four corner arguments get the 8dp
                            // radius.
                            drawable.setCornerRadii(ViewUtils.cornerRadii(radius, 0f, 0f, radius))
                            background = drawable
                            ViewUtils.setGone(this, false)
                            text = it
                        }
                    }

                    else -> {}
                }
            }
            // Handle descriptions.
            description?.let {
                // The listener captures the whole description, not the collapsed part.
                binding.showMoreView.setOnClickListener { _ ->
                    onShowMoreDescription?.invoke(it)
                }
                when {
                    // A collapsed view needs both more than 300 characters and the setting set to
                    // true. For example, 450 characters with the setting null falls to the
                    // wrap-content branch. That branch does not change the visibility of the
                    // show-more control.
                    it.length > 300 && appSetting.products?.showMoreDetail == true -> {
                        ViewUtils.setGone(binding.showMoreView, false)
                        ViewUtils.setTextStyle(binding.showMoreView, Typeface.NORMAL)
                        ViewUtils.setGone(binding.shadowView, false)


                        // Collapsing caps the web view at 150dp, and the shadow view is made
                        // visible.
                        binding.webView.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ViewUtils.dpToPx(this@ProductInfoCell, 150f)
                        )
                        // Gives the show-more control a pill background with a 32dp radius, filled
                        // with the primary text color unless that color is 0.
                        binding.showMoreView.apply {
                            val bgColorInt =
                                ViewUtils.primaryTextColor()
                            background = android.support.v4.media.DrawableStrings.createShapeDrawable(
                                0,
                                0,
                                -1,
                                ViewUtils.dpToPxFloat(this@ProductInfoCell, 32f)
                            ).apply {
                                if (bgColorInt != 0) {
                                    setColor(ColorStateList.valueOf(bgColorInt))
                                }
                            }
                        }
                    }
                    else -> {
                        // Lets the web view grow to the full height of the description.
                        binding.webView.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                }

                // An empty description hides the container. A null description skips this whole
                // block, so the container keeps its previous state.
                if(it.isNotEmpty()) {
                    ViewUtils.setGone(binding.webViewContainer, false)
                    ViewUtils.loadHtml(
                        binding.webView,
                        it,
                        1,
                        currentLang.rtl
                    )
                }else
                    ViewUtils.setGone(binding.webViewContainer, true)
            }
        }
    }


}
