package app.product.cells

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ProductInfoBinding
import hiltview.BaseSectionView
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Product
import p2.ContextColors
import drawables.DrawableBuilder
import a0.ViewUtils

@Suppress("UNCHECKED_CAST")
/**
 * A custom view for displaying restaurant product information.
 *
 * @param context The context used to inflate and set up the view.
 */
class RestaurantProductCell(context: Context) :
    BaseSectionView(context, 10) {

    var binding: ProductInfoBinding

    internal var onItemClick: ((Product) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    // Initialization block where the view is inflated and configured.
    init {
        // Inflate the layout using the binding class.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ProductInfoBinding.inflate(inflater, this, false)

        // Set the layout parameters for the view.
        layoutParams = ConstraintLayout.LayoutParams(
            app.layout.LayoutSize.of(1),
            ViewUtils.dpToPx(this, 105f)
        )

        // Add the root view of the binding to this instance.
        addView(binding.root)

        // Set rounded image corners and out-of-stock tag style.
        val borderRadius = ViewUtils.dpToPxFloat(this, 8f)
        // The same radius is applied to all four image corners.
        ViewUtils.setCornerRadii(binding.image, borderRadius, borderRadius, borderRadius, borderRadius)
        binding.discountText.text = languageWords.pages.products["out_of_stock"]
        val outOfStockTagBackground =
            ViewUtils.resolveColor(binding.discountText, R.color.red)
        val backgroundDrawable =
            android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, 0f)
        // A resolved colour of 0 skips the fill, so the drawable keeps whatever colour it was
        // built with.
        if (outOfStockTagBackground != 0) {
            backgroundDrawable.setColor(ColorStateList.valueOf(outOfStockTagBackground))
        }
        // Only the first and fourth radius arguments are rounded; the two middle corners stay
        // square.
        backgroundDrawable.setCornerRadii(ViewUtils.cornerRadii(borderRadius, 0f, 0f, borderRadius))
        binding.discountText.background = backgroundDrawable
    }

    /**
     * A null product leaves every product-driven view as it was, except the calories tag, which is
     * hidden because calories fall back to 0.
     */
    internal fun setData(product: Product?) {

        product?.apply {
            // Set the click listener for the view.
            binding.container.setOnClickListener {
                // Inside apply, this is the Product, so the callback receives the product bound
                // here.
                onItemClick?.invoke(this)
            }

            val defaultRadius = ViewUtils.dpToPxFloat(this@RestaurantProductCell, 8f)
            binding.container.background =

                    when {
                        isSelectedInCart -> {
                            // A missing cart quantity is shown as 1.
                            binding.titleText.text = (quantityInCart ?: 1).toString()
                            binding.titleText.background =
                                DrawableBuilder.create(
                                    backgroundRadius = ViewUtils.dpToPxFloat(binding.titleText, 180f),
                                    backgroundColor = ViewUtils.accentColor(),
                                )
                            ViewUtils.setGone(binding.titleText, false)
                            val backgroundColor = ViewUtils.resolveColor(this@RestaurantProductCell, R.color.white)
                            val strokeColor = ViewUtils.primaryTextColor()
                            // Selected items get a 1dp stroke in the primary text colour;
                            // unselected items get the same 1dp stroke in the light border colour.
                            android.support.v4.media.DrawableStrings.createShapeDrawable(
                                0,
                                ViewUtils.dpToPx(this@RestaurantProductCell, 1f),
                                strokeColor,
                                defaultRadius
                            ).apply {
                                if (backgroundColor != 0) {
                                    setColor(ColorStateList.valueOf(backgroundColor))
                                }
                            }
                        }

                        else -> {
                            // The quantity badge is shown only while the product is in the cart.
                            ViewUtils.setGone(binding.titleText, true)
                            val backgroundColor = ViewUtils.resolveColor(this@RestaurantProductCell, R.color.white)
                            val strokeColor = ViewUtils.resolveColor(this@RestaurantProductCell, R.color.light_border)
                            android.support.v4.media.DrawableStrings.createShapeDrawable(
                                0,
                                ViewUtils.dpToPx(this@RestaurantProductCell, 1f),
                                strokeColor,
                                defaultRadius
                            ).apply {
                                if (backgroundColor != 0) {
                                    setColor(ColorStateList.valueOf(backgroundColor))
                                }
                            }
                        }
                    }


            // Check if the product has a promotion; without one, an empty one hides the badge.
            (promotion ?: com.elmerio.model.components.order.Promotion()).let {
                // Set the badge text if present, or hide it if not.
                it.subTitle?.let { text ->
                    binding.badgeText.text = text
                    // Both branches set visibility, so a missing subtitle never leaves an earlier
                    // badge showing.
                    binding.badgeText.visibility = VISIBLE
                } ?: run {
                    binding.badgeText.visibility = GONE
                }
            }

            // Set the product name if present.
            name?.let { text ->
                binding.subtitleText.text = text
            }

            // Load the product image using a utility function.
            ViewUtils.loadImage(binding.image, thumbnail)

            // Set price and related visibility based on whether the product has a special price.
            if (hasSpecialPrice == true) {
                // With a special price, priceText holds the regular price struck through and
                // oldPriceText holds the sale price in red.
                binding.priceText.run {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    ViewUtils.setGone(this, false)
                }
                binding.oldPriceText.apply {
                    setTextColor(ContextColors.getColor(this@RestaurantProductCell.context, R.color.red))
                    text = salePrice?.formatWithCheck()
                }

                binding.priceText.text = regularPrice?.formatWithCheck()
            } else {
                ViewUtils.setGone(binding.priceText, true)
                binding.oldPriceText.apply {
                    setTextColor(ViewUtils.primaryTextColor())
                    text = regularPrice?.formatWithCheck()
                }
            }

            // Set the "out of stock" tag visibility based on product availability.
            if (isAvailable == true || isAvailableForProductDetails == true) {
                ViewUtils.setGone(binding.discountText, true)
            } else {
                ViewUtils.setGone(binding.discountText, false)
            }
        }
        // Set the visibility of the "iconText" view based on whether the calories value is greater than or equal to 1.
        var caloriesVal = product?.calories ?: 0.0
        // Values below 1, such as 0.5, hide the tag. Values from 1 up are truncated, so 250.7 is
        // shown as "250" followed by the calories word.
        if (caloriesVal >= 1) {
            ViewUtils.setGone(binding.iconText, false)
            binding.iconText.setTitle(
                buildString {
                    append(product?.calories?.toInt())
                    append(" ")
                    append(languageWords.pages.products["calories"])
                }
            )
        } else {
            ViewUtils.setGone(binding.iconText, true)
        }
    }

    /**
     * Static properties for this class.
     */
    companion object {
        const val typeId = 0
    }
}
