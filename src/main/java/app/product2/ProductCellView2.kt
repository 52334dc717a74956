/*
 * Builds a product card for a section list. The constructor picks one of two layouts from the
 * app-wide product cell style, sizes the card, looks up its child views and styles their
 * backgrounds and corners once. setData later fills those views from a Product. Both stages read
 * AppSettingsHolder.instance.productCellStyleStyle, so the button type, image size and badge type
 * decide the layout, the corner shapes, the button labels and which badge view shows. Like toggles
 * go out through argOnBtnLikeClick, and the add-to-cart click is handled by a listener that
 * setData attaches.
 */
package app.product2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.dispatch.AnalyticsLoggerKt as EventDispatcher
import hiltview.BaseSectionView
import com.google.android.material.imageview.ShapeableImageView
import com.like.LikeButton
import com.like.OnLikeListener
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import com.elmerio.widgets.ElmerioTextView
import com.elmerio.widgets.ElmerioTextWithIconView
import device.DeviceUtils
import extensions.cornerRadii
import extensions.cornerRadiiMasked
import extensions.defaultTextColor
import extensions.getColorCompat
import extensions.makeVisible
import extensions.normalSpacingPx
import extensions.normalSpacingR
import extensions.primaryAppColor
import extensions.setCornerRadiiDip
import extensions.setGone
import extensions.setImage
import java.util.Locale
import helpers.getWord
import me.grantland.widget.AutofitTextView
import drawables.DrawableBuilder
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as VectorDrawableLoader

class ProductCellView2(context: Context, isWide: Boolean) : BaseSectionView(context, 21) {

    /**
     * Receives the product id and the new liked state. The like listener reads it at click time,
     * so it can be assigned before or after setData, and null means the toggle is not reported.
     */
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
    private lateinit var btnAddToCart: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvPreviousPrice: TextView
    private lateinit var ivProduct: ShapeableImageView
    private lateinit var tvMainTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var tvSoldOut: TextView
    private lateinit var addToCartContainer: ConstraintLayout
    lateinit var languageWords: LanguageWords

    /**
     * These views are held as nullable and mostly reached through safe calls, because each layout
     * variant is looked up by id.
     */
    private var tvPromotionTitle: AutofitTextView? = null
    private var btnLike: LikeButton? = null
    private var cornerRibbonView: CornerRibbonView? = null
    private var tvBadge: ElmerioTextView? = null
    private var tvCalories: ElmerioTextWithIconView? = null

    init {
        // The corner button type inflates cell_product, and every other type falls back to
        // cell_product_old. All later findViewById lookups depend on this choice.
        when(AppSettingsHolder.instance.productCellStyleStyle.buttonType){
            ComponentsStyle.ProductCellButtonType.corner -> {
                inflate(context, R.layout.cell_product, this)
            }
            else -> {
                inflate(context, R.layout.cell_product_old, this)
            }
        }

        // A large image size moves the vertical guideline to 65 percent of the parent and picks
        // the long cell height. Other sizes keep the layout's guideline and use the short height.
        val productCellHeight = if (AppSettingsHolder.instance.productCellStyleStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
            (findViewById<View>(R.id.vertical_guide_line) as Guideline).apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    guidePercent = 0.65f
                    // This assigns the edited params back to the guideline, the outer receiver.
                    // Changing the params object alone does not request a new layout, so the new
                    // percent would not show.
                    layoutParams = this
                }
            }
            R.dimen.long_height_product_cell
        }else{
            R.dimen.short_height_product_cell
        }

        // For example, isWide true gives size 3 and the width_slider_cell dimension, while isWide
        // false gives size 1 and the width from LayoutSize.of(1).
        val size = if (isWide) 3 else 1
        val cellWith = resources.getDimension(R.dimen.width_slider_cell).toInt()
        // getDimension returns pixels as a float, and toInt truncates them.
        val cellHeight = resources.getDimension(productCellHeight).toInt()
        // Size 3 uses the slider cell width, any other size maps to its own width value
        layoutParams = ConstraintLayout.LayoutParams(
            if (size != 3) app.layout.LayoutSize.of(size) else cellWith,
            cellHeight
        )

        btnAddToCart = findViewById(R.id.btn_add_to_cart)
        tvPrice = findViewById(R.id.tv_price)
        tvPreviousPrice = findViewById(R.id.tv_previous_price)
        ivProduct = findViewById(R.id.iv_product)
        tvMainTitle = findViewById(R.id.tv_main_title)
        tvSubTitle = findViewById(R.id.tv_sub_title)
        tvSoldOut = findViewById(R.id.tv_sold_out)
        addToCartContainer = findViewById(R.id.container_icon_add_to_cart)

        tvPromotionTitle = findViewById(R.id.tv_promotion_title)
        btnLike = findViewById(R.id.btn_like)
        cornerRibbonView = findViewById(R.id.corner_ribbon_view)
        tvBadge = findViewById(R.id.tv_badge)
        tvCalories = findViewById(R.id.tv_calories)

        // Title line spacing is tightened only when the app font is this exact file name. It adds
        // normalSpacingR(1f) and scales lines by 0.6.
        if (AppSettingsHolder.instance.appFont == "Estedad-Medium.ttf"){
            tvMainTitle.setLineSpacing(normalSpacingR(1f),0.6f)
        }

        tvSoldOut.text = languageWords.pages.products.getWord("out_of_stock")

        // One radius is shared by the card background, the image's top corners and the button
        // shapes, so their curves match.
        val cornerRadius = normalSpacingR(8f)

        val containerBackground =  DrawableBuilder.build(
            radius = cornerRadius,
            color = getColorCompat(R.color.white)
        )

        background = containerBackground

        // The OR adds strike-through and keeps any flags the view already had.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Only the top corners are rounded, so the image follows the card's rounded top while its
        // bottom edge stays square.
        ivProduct.setCornerRadiiDip(
            topLeft = cornerRadius,
            topRight = cornerRadius,
            bottomRight = 0f,
            bottomLeft = 0f,
        )

        // This only ever shows the button. When the setting is false, the button keeps the
        // visibility the layout gives it.
        if (AppSettingsHolder.instance.productCellStyleStyle.showFavoriteButton) {
            btnLike?.setGone(false)
        }

        // Each view gets its own drawable, and the radii below differ per button type. The wide
        // type rounds all four corners, corner and fit use masked radii with different masks, and
        // any other type keeps no radii set here.
        val primaryColor = DrawableBuilder.build(color = primaryAppColor())
        val painterBackView = DrawableBuilder.build(color = getColorCompat(R.color.lighter_border3))
        when(AppSettingsHolder.instance.productCellStyleStyle.buttonType){
            ComponentsStyle.ProductCellButtonType.corner -> {
                primaryColor.setCornerRadii(cornerRadiiMasked(cornerRadius, 0f, cornerRadius, 5))
                painterBackView.setCornerRadii(cornerRadiiMasked(cornerRadius, 0f, cornerRadius, 5))
            }
            ComponentsStyle.ProductCellButtonType.wide -> {
                primaryColor.setCornerRadii(cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                painterBackView.setCornerRadii(cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                normalSpacingPx(6f).let {
                    // The padding order is left, top, right, bottom, so the container gets 6
                    // spacing units on its sides and bottom and none on top.
                    addToCartContainer.setPadding(it,0,it,it)
                }
            }
            ComponentsStyle.ProductCellButtonType.fit -> {
                primaryColor.setCornerRadii(cornerRadiiMasked(0f, cornerRadius, cornerRadius, 3))
                painterBackView.setCornerRadii(cornerRadiiMasked(0f, cornerRadius, cornerRadius, 3))
            }
            else -> {}
        }

        btnAddToCart.background = primaryColor
        tvSoldOut.background = painterBackView

    }

    /**
     * A null product returns without touching any view, so the cell keeps whatever it showed
     * before.
     */
    internal fun setData(product: Product?) {
        product?.apply {
            // A null id skips the like wiring, the button label and the add-to-cart listener, so
            // those keep their earlier state.
            val id = id?.toLong()

            if (id != null) {
                btnLike?.apply {
                    // A missing favorite counts as not liked.
                    isLiked = favorite?.status ?: false
                }?.setOnLikeListener(object : OnLikeListener {
                    override fun liked(likeButton: LikeButton) {
                        // The callback, the local status change and the wishlist log all run
                        // before the restricted check. On a restricted device the status and
                        // button then revert to unliked, after the callback has already received
                        // true.
                        argOnBtnLikeClick?.invoke(id, true)
                        favorite?.status = true
                        EventDispatcher.logAddToWishlist(this@apply, context)

                        if (DeviceUtils.isRestricted()){
                            favorite?.status = false
                            btnLike?.isLiked = false
                        }
                    }

                    override fun unLiked(likeButton: LikeButton) {
                        favorite?.status = false
                        argOnBtnLikeClick?.invoke(id, false)
                    }
                })

                // The corner button type shows an icon-font glyph, while the other types show
                // localized words. Booking products get a booking glyph or word instead of the
                // add-to-cart ones.
                if (type == "booking") {
                    btnAddToCart.text = when(AppSettingsHolder.instance.productCellStyleStyle.buttonType){
                        ComponentsStyle.ProductCellButtonType.corner -> {
                            "\uea2b"
                        }
                        else -> {
                            languageWords.pages.cart.getWord("book_now")
                        }
                    }
                } else {
                    btnAddToCart.text = when(AppSettingsHolder.instance.productCellStyleStyle.buttonType){
                        ComponentsStyle.ProductCellButtonType.corner -> {
                            "\uea6e"
                        }
                        else -> {
                            languageWords.pages.cart.getWord("add_to_cart")
                        }
                    }
                }

                // Here this is the Product, the apply receiver. The listener is given the product,
                // the button, this cell and the id.
                btnAddToCart.setOnClickListener(ProductCellClickListener(this,btnAddToCart,this@ProductCellView2,id,1))
            }

            // A null calorie value counts as 0 and hides the view. For example, 0.5 is hidden, and
            // 120.7 shows as "120" followed by the calories word, because toInt truncates.
            if ((calories ?: 0.0) >= 1.0) {
                tvCalories?.setGone(false)
                tvCalories?.setTitle("${calories?.toInt()} ${languageWords.pages.products["calories"]}")
            }else{
                tvCalories?.setGone(true)
            }

            // A product without a promotion runs this block with an empty one, so its badges and
            // subtitle hide and its title and image are set.
            (promotion ?: com.elmerio.model.components.order.Promotion()).let {
                val promotionTitle = it.title
                // A non-null title shows the one badge view chosen by badgeType, and this branch
                // does not hide the other badge views. A null title hides all three.
                if (promotionTitle != null) {
                    when(AppSettingsHolder.instance.productCellStyleStyle.badgeType){
                        ComponentsStyle.ProductCellBadgeType.label -> {
                            tvPromotionTitle?.apply {
                                makeVisible(0)
                                val color = primaryAppColor()
                                val startCornerRadius = normalSpacingR(8f)
                                val cornerRadiusStart = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, 0f)
                                // A color of 0 skips the tint and leaves the drawable's own color.
                                if (color != 0)
                                    cornerRadiusStart.setColor(ColorStateList.valueOf(color))

                                // The radius goes to the first and fourth arguments of
                                // cornerRadii, and the middle two get zero.
                                cornerRadiusStart.setCornerRadii(
                                    cornerRadii(startCornerRadius, 0f, 0f, startCornerRadius)
                                )

                                background = cornerRadiusStart
                                setGone(false)
                                text = promotionTitle
                            }
                        }
                        ComponentsStyle.ProductCellBadgeType.ribbon -> {
                            tvBadge?.apply {
                                val color = primaryAppColor()
                                val drawable = VectorDrawableLoader.create(
                                    this@ProductCellView2.context.resources,
                                    R.drawable.ic_badge1,
                                    this@ProductCellView2.context.theme
                                )
                                // SRC_IN paints the vector's own shape in the primary color and
                                // keeps its outline.
                                drawable!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                background = drawable
                            }?.setGone(false)
                            tvBadge?.text = promotionTitle
                        }
                        ComponentsStyle.ProductCellBadgeType.star -> {
                            // The star type sets, rather than adds, a top margin of 12 spacing
                            // units, so repeated setData calls do not stack it.
                            val badgeParams = tvBadge?.layoutParams as ConstraintLayout.LayoutParams
                            badgeParams.setMargins(0, normalSpacingPx(12f), 0, 0)
                            tvBadge?.layoutParams = badgeParams
                            tvBadge?.setGone(false)
                            tvBadge?.let {
                                val color = primaryAppColor()
                                val drawable = VectorDrawableLoader.create(context.resources, R.drawable.ic_badge2, context.theme)
                                drawable!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                it.background = drawable
                            }
                            tvBadge?.text = promotionTitle
                        }
                        ComponentsStyle.ProductCellBadgeType.corner -> {
                            cornerRibbonView?.setGone(false)
                            // The second argument is true only when the default locale's language
                            // is "ar".
                            cornerRibbonView?.setRibbon(promotionTitle, Locale.getDefault().language == "ar")
                        }
                        else ->{}
                    }
                } else {
                    tvBadge?.setGone(true)
                    cornerRibbonView?.setGone(true)
                    tvPromotionTitle?.setGone(true)
                }
                // The subtitle comes from the promotion and is hidden when null. The empty
                // fallback promotion therefore always hides it.
                it.subTitle?.let { promotionSubtitle ->
                    tvSubTitle.text = promotionSubtitle
                    tvSubTitle.setGone(false)
                }?:kotlin.run {
                    tvSubTitle.setGone(true)
                }

                // A null name leaves the previous title text in place.
                if (name != null) {
                    tvMainTitle.apply {
                        text = name
                    }
                }

                // The image is set from the thumbnail on every call.
                ivProduct.setImage(thumbnail)
            }

            // Prices are chosen in order: a starting price wins, then a special price, then the
            // regular price. For example, with both startingPrice and hasSpecialPrice set, the
            // starting price line shows in the default color and the struck-through price is
            // hidden.
            if (startingPrice != null) {
                tvPreviousPrice.setGone(true)
                tvPrice.setTextColor(defaultTextColor())
                tvPrice.text =
                    "${languageWords.pages.products["starting_price"]} ${startingPrice?.formatWithCheck()}"
            } else if (hasSpecialPrice == true) {
                // With a special price, the sale price shows in red next to the struck-through
                // regular price.
                tvPreviousPrice.setGone(false)
                tvPrice.setTextColor(getColorCompat(R.color.red))
                tvPrice.text = salePrice?.formatWithCheck()
                tvPreviousPrice.text = regularPrice?.formatWithCheck()
            } else {
                tvPreviousPrice.setGone(true)
                tvPrice.setTextColor(defaultTextColor())
                tvPrice.text = regularPrice?.formatWithCheck()
            }

            // Null availability flags count as unavailable. INVISIBLE hides the add-to-cart button
            // but keeps its space, so the sold-out label takes its place without shifting the
            // layout.
            if (isAvailable == true || isAvailableForProductDetails == true) {
                btnAddToCart.visibility = View.VISIBLE
                tvSoldOut.visibility = View.GONE
            } else {
                btnAddToCart.visibility = View.INVISIBLE
                tvSoldOut.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
