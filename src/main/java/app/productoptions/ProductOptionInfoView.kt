/*
 * Shows the product header of the option sheet: a rounded image, the name, the price with an
 * optional struck-through previous price, and a quantity stepper inside a rounded box. The
 * constructor inflates the layout and styles it once; setData fills it from a
 * ProductModelForOptionSheet and, when quantity editing applies, wires the plus and minus buttons.
 * The stepper keeps the count only as the quantity text and reports each new value through
 * onChangeQuantity.
 */
package app.productoptions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductModelForOptionSheet
import app.databinding.ProductSummaryBinding
import hiltview.BaseSectionView
import helpers.ActivityHelper.getWord
import app.layout.LayoutSize as AppTheme
import layouts.DimensionHelper
import drawables.DrawableBuilder as DrawableHelper
import a0.ViewUtils
import extensions.applyCornerRadius
import extensions.loadImage
import extensions.setVisible

class ProductOptionInfoView(context: Context) : BaseSectionView(context, 17) {
    var binding :ProductSummaryBinding
    lateinit var languageWords: LanguageWords
    /**
     * Called with the count after each plus or minus press; when left null, presses still update
     * the text.
     */
    internal var onChangeQuantity: ((Int)->Unit )? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater,R.layout.view_info_product_option,this,false)
        layoutParams = LinearLayout.LayoutParams(DimensionHelper.layoutSize(AppTheme.MATCH_PARENT),DimensionHelper.layoutSize(AppTheme.WRAP_CONTENT),0F)
        addView(binding.root)
        // Adds the strike-through flag to the existing paint flags rather than replacing them.
        binding.tvPreviousPrice.paintFlags = binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val radius = ViewUtils.dpToPx(this, 8F)
        binding.ivProduct.applyCornerRadius(radius, radius, radius, radius)

        // Reads the lateinit languageWords during construction, so it must already be assigned by
        // the time the constructor reaches this line.
        binding.tvQuantityTitle.text = getWord(languageWords.pages.products,"quantity")
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val drawable = DrawableHelper.createRoundedBackground(
            strokeColor = 0,
            strokeWidth = 0,
            bgWidth = ViewGroup.LayoutParams.MATCH_PARENT,
            radius = radius
        )
        if (borderColor != 0) {
            drawable.setColor(ColorStateList.valueOf(borderColor))
        }
        binding.includedLayout.root.background = drawable
    }
    fun setData(model: ProductModelForOptionSheet?){
        binding.apply {
            ivProduct.loadImage(model?.image)
            subtitleTextView.text = model?.name

            // With a special price, the sale price is shown in red and the regular price goes to
            // the struck-through field; otherwise the regular price uses the accent color.
            if (model?.hasSpecialPrice == true) {
                tvPreviousPrice.setVisible(false)
                priceTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
                tvPreviousPrice.text = model.regularPrice?.formatWithCheck()
                priceTextView.text = model.salePrice?.formatWithCheck()
            } else {
                tvPreviousPrice.setVisible(true)
                priceTextView.setTextColor(ViewUtils.accentColor())
                priceTextView.text = model?.regularPrice?.formatWithCheck()
            }
            // The stepper is wired only when hideQuantity is explicitly false and maxItemsPerUser
            // is not 1; a null model or a null hideQuantity takes the else branch. The count
            // starts at quantity, or 1 when that is null.
            if (model?.hideQuantity == false && model.maxItemsPerUser !=1 ){
                includedLayout.quantityValue.text = (model.quantity?:1).toString()
                includedLayout.increaseButton.setOnClickListener {
                    binding.includedLayout.quantityValue.text = "${binding.includedLayout.quantityValue.text.toString().toInt() +1}"
                    onChangeQuantity?.invoke( binding.includedLayout.quantityValue.text.toString().toInt())

                }
                includedLayout.decreaseButton.setOnClickListener {
                    // Decrements only from 1 or more, so the count stops at 0, e.g. 1 becomes 0
                    // and a further press does nothing.
                    if(  binding.includedLayout.quantityValue.text.toString().toInt()>=1) {
                        binding.includedLayout.quantityValue.text = "${binding.includedLayout.quantityValue.text.toString().toInt() -1}"
                        onChangeQuantity?.invoke( binding.includedLayout.quantityValue.text.toString().toInt())
                    }
                }
            }else {
                containerQuantity.setVisible(true)
            }

        }
    }
    companion object {
        const val INITIAL_VALUE = 0
    }
}
