/*
 * Builds and fills a card view for one product in a list. The constructor inflates the layout,
 * caches its child views, and styles the card and its add-to-cart and sold-out backgrounds
 * according to the app-wide button type in AppSettingsHolder. setData then binds a Product. It
 * sets the button label and click callback, shows one promotion badge variant chosen by the
 * app-wide badge type, and fills the title, subtitle, image, price and stock state, then the
 * calories label. The button type read in both places decides whether the button carries an icon
 * glyph or a localized word.
 */
package app.product2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.like.LikeButton
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellBadgeType
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellButtonType
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import com.elmerio.widgets.ElmerioTextView
import com.elmerio.widgets.ElmerioTextWithIconView

import java.util.Locale

import me.grantland.widget.AutofitTextView

import hiltview.BaseSectionView
import extensions.cornerRadiiOf
import extensions.defaultTextColor
import extensions.dpToPx
import extensions.dpToPxInt
import extensions.edgeCornerRadii
import extensions.getColorCompat
import extensions.loadImage
import extensions.primaryColor
import extensions.setCorners
import extensions.setFont
import extensions.setHidden
import helpers.getWord
import extensions.createGradientDrawable

class ProductCellView(context: Context) : BaseSectionView(context, 22) {
    internal var argOnBtnLikeClick: ((id: Long, isLiked: Boolean) -> Unit)? = null
    /**
     * Invoked by the click listener set in setData, with the product id as a Long and the product
     * type, or an empty string when the type is null.
     */
    internal var argOnAddToCartClick: ((idItem: Long, type: String) -> Unit)? = null
    private lateinit var btnAddToCart: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvPreviousPrice: TextView
    private lateinit var ivProduct: ShapeableImageView
    private lateinit var tvMainTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var tvSoldOut: TextView
    private var tvPromotionTitle: AutofitTextView? = null
    private var cornerRibbonView: CornerRibbonView? = null
    private var tvBadge: ElmerioTextView? = null
    private lateinit var addToCartContainer: ConstraintLayout
    /**
     * Source of every localized label read here: the out-of-stock text, the button words, and the
     * starting-price and calories prefixes.
     */
    lateinit var languageWords: LanguageWords
    private var tvCalories: ElmerioTextWithIconView? = null
    
    init {
        View.inflate(context, R.layout.cell_product_as_list, this)
        layoutParams = ConstraintLayout.LayoutParams(app.layout.LayoutSize.of(1), app.layout.LayoutSize.of(2))
        btnAddToCart = findViewById(R.id.btn_add_to_cart)
        tvPrice = findViewById(R.id.tv_price)
        tvPreviousPrice = findViewById(R.id.tv_previous_price)
        ivProduct = findViewById(R.id.iv_product)
        tvMainTitle = findViewById(R.id.tv_main_title)
        tvSubTitle = findViewById(R.id.tv_sub_title)
        tvSoldOut = findViewById(R.id.tv_sold_out)
        addToCartContainer = findViewById(R.id.container_icon_add_to_cart)
        tvPromotionTitle = findViewById(R.id.tv_promotion_title)
        findViewById<LikeButton>(R.id.btn_like)
        cornerRibbonView = findViewById(R.id.corner_ribbon_view)
        tvBadge = findViewById(R.id.tv_badge)
        tvCalories = findViewById(R.id.tv_calories)
        
        tvSoldOut.text = languageWords.pages.products.getWord("out_of_stock")
        val radius = dpToPx(8f)
        background = createGradientDrawable(cornerRadius = radius, color = getColorCompat(R.color.white))
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Only the second and fourth arguments get the card's 8 dp radius, so the other two image
        // corners stay square against the rest of the card.
        ivProduct.setCorners(0f, radius, 0f, radius)
        
        
        // Both backgrounds start with no radii. Each button-type branch below gives them the same
        // corners, so the sold-out label takes the same shape as the button it replaces.
        val btnBacground = createGradientDrawable(color = primaryColor())
        
        val btnSoldOutBacground = createGradientDrawable(color = getColorCompat(R.color.light_border))
        
        // The corner style uses an icon font so setData can put a single glyph on the button. Wide
        // and fit switch to a text font at 13sp, and wide also rounds all four corners and pads
        // the container. Any other type leaves both drawables unrounded.
        when (AppSettingsHolder.instance.productCellStyleStyle.buttonType) {
            ProductCellButtonType.corner -> {
                val p = dpToPxInt(8f)
                btnAddToCart.setPadding(p,p,p,p)
                // The glyph strings that setData assigns for the corner style rely on this asset
                // font being the button's typeface.
                val cartFont : Typeface = Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf");
                // Creating the typeface with NORMAL keeps the asset font's plain style, even
                // though the variable is named bold.
                val bold = Typeface.create(cartFont, Typeface.NORMAL)
                btnAddToCart.setTypeface(bold)
                
                btnBacground.setCornerRadii(edgeCornerRadii(radius, 0f, radius, 5))
                btnSoldOutBacground.setCornerRadii(edgeCornerRadii(radius, 0f, radius, 5))
            }
            ProductCellButtonType.wide -> {
                btnAddToCart.setFont(0)
                btnAddToCart.textSize = 13f
                
                btnBacground.setCornerRadii(cornerRadiiOf(radius, radius, radius, radius))
                btnSoldOutBacground.setCornerRadii(cornerRadiiOf(radius, radius, radius, radius))
    
                val p = dpToPxInt(6f)
                addToCartContainer.setPadding(p,p,p,p)
            }
            ProductCellButtonType.fit -> {
                btnAddToCart.setFont(0)
                btnAddToCart.textSize = 13f
                
                btnBacground.setCornerRadii(edgeCornerRadii(radius, 0f, radius, 5))
                btnSoldOutBacground.setCornerRadii(edgeCornerRadii(radius, 0f, radius, 5))
            }
            else -> {}
        }
        
        // These are assigned after the when so that every branch, the empty else included, ends
        // with a background on both views.
        btnAddToCart.background = btnBacground
        tvSoldOut.background = btnSoldOutBacground
    }
    
    /**
     * A null product skips all binding except the calories step. That step then hides the label,
     * because a missing product counts as 0.0 calories.
     */
    internal fun setData(product: Product?) {
        product?.let { p ->
            p.id?.let { id ->
                val idProduct = id.toLong()
                val productType = p.type
                
                // Only the exact type "booking" gets the booking label. Every other type, null
                // included, gets the add-to-cart label or glyph.
                if (productType == "booking") {
                    val text = if (AppSettingsHolder.instance.productCellStyleStyle.buttonType == ProductCellButtonType.corner) "\uEA2B" else languageWords.pages.cart.getWord(
                        "book_now"
                    )
                    btnAddToCart.text = text
                } else {
                    val text = if (AppSettingsHolder.instance.productCellStyleStyle.buttonType == ProductCellButtonType.corner) "\uEA6E" else
                        languageWords.pages.cart.getWord(
                            "add_to_cart"
                        )
                    btnAddToCart.text = text
                }
                // The listener captures this bind's idProduct and p, so binding another product
                // replaces it with that product's values.
                btnAddToCart.setOnClickListener { _ ->
                    argOnAddToCartClick?.invoke(
                        idProduct, p.type ?: ""
                    )
                }
            }
        
            // Badges are only shown when the product has a promotion (without one, an empty one
            // hides them); title, subtitle and image are refreshed on every bind.
            (p.promotion ?: com.elmerio.model.components.order.Promotion()).let { promotion ->
                val title = promotion.title
                if (title != null) {
                    when (AppSettingsHolder.instance.productCellStyleStyle.badgeType) {
                        ProductCellBadgeType.label -> {
                            tvPromotionTitle?.let {
                                it.setFont(0)
                                val promotionRadius = it.dpToPx(8f)
                                val color = primaryColor()
                                val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, 0f)
                                // A color of 0 leaves the fill that createShapeDrawable produced
                                // instead of tinting it.
                                if (color != 0) {
                                    drawable.setColor(ColorStateList.valueOf(color))
                                }
                                // Only the first and fourth corner arguments are rounded, which
                                // gives the label a tab shape.
                                drawable.setCornerRadii(cornerRadiiOf(promotionRadius, 0f, 0f, promotionRadius))
                                it.background = drawable
                                it.setHidden(false)
                                it.text = title
                            }
                        }
                        ProductCellBadgeType.corner -> {
                            
                            cornerRibbonView?.setHidden(false)
                            
                            // The boolean is false only when the default locale's language code is
                            // "ar". The text size is 40 dp converted to pixels.
                            cornerRibbonView?.setRibbon(title, Locale.getDefault().language != "ar", textSize = dpToPx(40f).toFloat())
                        }
                        ProductCellBadgeType.ribbon -> {
        
                            tvBadge?.let {
                                val color = primaryColor()
                                // The drawable is asserted non-null. SRC_IN then paints the
                                // primary color through the icon's alpha, so the badge keeps its
                                // shape but takes the theme color.
                                var drawable: Drawable = androidx.core.content.res.ResourcesCompat.getDrawable(
                                    context.resources,
                                    R.drawable.ic_badge1,
                                    context.theme)!!
                                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                it.background = drawable
                            }
                            tvBadge?.setHidden(false)
                            tvBadge?.text = title
                        }
                        ProductCellBadgeType.star -> {
        
                            // The star badge sits 12 dp lower than the ribbon badge. The edited
                            // params are assigned back so that the margin change reaches the
                            // layout.
                            val tvBadgeParameters = (tvBadge?.layoutParams as ConstraintLayout.LayoutParams)
                            tvBadgeParameters.setMargins(0, dpToPxInt(12f), 0, 0)
                            tvBadge?.layoutParams = tvBadgeParameters
                            
                            tvBadge?.setHidden(false)
    
                            tvBadge?.let {
                                val color = primaryColor()
                                // The same tinting as the ribbon case, but with the second badge
                                // drawable.
                                var drawable: Drawable = androidx.core.content.res.ResourcesCompat.getDrawable(
                                    context.resources,
                                    R.drawable.ic_badge2,
                                    context.theme)!!
                                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                it.background = drawable
                            }
                            tvBadge?.text = title
                        }
                        else -> {}
                    }
                } else {
                    // No promotion title: hide every badge variant
                    tvBadge?.setHidden(true)
                    // All three badge views are hidden here, so a product without a promotion
                    // title clears whatever an earlier bind showed.
                    cornerRibbonView?.setHidden(true)
                    tvPromotionTitle?.setHidden(true)
                }
            }
            
            val name = p.name
            // The subtitle comes from the promotion, not the product. It is hidden when either the
            // promotion or its subtitle is null.
            p.promotion?.subTitle?.let {
                tvSubTitle.text = it
                tvSubTitle.setHidden(false)
            } ?: tvSubTitle.setHidden(true)
            // A null name leaves the previous title text in place.
            name?.let { tvMainTitle.text = it }
            ivProduct.loadImage(p.thumbnail)
            
            // A starting price takes precedence over a special price. For example, a product with
            // both startingPrice set and hasSpecialPrice true shows "<starting_price word>
            // <formatted starting price>" in the default color, with the previous price hidden.
            if (p.startingPrice != null) {
                tvPreviousPrice.setHidden(true)
                tvPrice.setTextColor(defaultTextColor())
                tvPrice.text =
                    ((languageWords.pages.products as HashMap<*, *>).get("starting_price") as String?) + " " + p.startingPrice?.formatWithCheck()
            } else if (p.hasSpecialPrice == true) {
                tvPreviousPrice.setHidden(false)
                // A sale price is shown in red, with the regular price beside it using the
                // strike-through flag set in the constructor.
                tvPrice.setTextColor(tvPrice.getColorCompat(R.color.red))
                tvPrice.text = p.salePrice?.formatWithCheck()
                tvPreviousPrice.text = p.regularPrice?.formatWithCheck()
            } else {
                // A plain price uses the default text color again, undoing the red that an earlier
                // special-price bind may have left.
                tvPreviousPrice.setHidden(true)
                tvPrice.setTextColor(defaultTextColor())
                tvPrice.text = p.regularPrice?.formatWithCheck()
            }
            // Either availability flag being true is enough to offer the button.
            if (p.isAvailable == true || p.isAvailableForProductDetails == true) {
                btnAddToCart.visibility = View.VISIBLE
                tvSoldOut.visibility = View.GONE
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout while the
                // sold-out label is shown.
                btnAddToCart.visibility = View.INVISIBLE
                tvSoldOut.visibility = VISIBLE
            }
        }
        
        // Calories below 1.0, null calories and a null product all hide the label. For example,
        // 0.6 hides it, while 250.7 shows "250 <calories word>" because toInt truncates.
        if ((product?.calories ?: 0.0) >= 1.0) {
            tvCalories?.setHidden(false)
            tvCalories?.setTitle("${product?.calories?.toInt()} ${(languageWords.pages.products as HashMap<*, *>).get("calories") as String?}")
        } else {
    
            tvCalories?.setHidden(true)
        }
    }
}
