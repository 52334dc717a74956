/*
 * Shows one product in the search results: a rounded thumbnail, its name and a price line whose
 * form depends on the product's pricing fields. The initializer inflates the cell layout and
 * styles it once, and setData fills it on each bind. Each branch of setData sets the
 * previous-price visibility and the price color again, so a reused cell does not keep another
 * product's look.
 */
package app.searchbar

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import hiltview.BaseSectionView
import app.databinding.ImageTextsBaseBinding
import extensions.corners
import extensions.dpToPxFloat
import extensions.getColorCompat
import extensions.getPrimaryColor
import extensions.hide
import extensions.loadImage
import app.layout.LayoutSize
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Product

class ProductCellView(context: Context) : BaseSectionView(context, 19) {
    lateinit var languageWords: LanguageWords
    var binding: ImageTextsBaseBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the parent but false for attaching gives the root matching layout
        // parameters; addView below attaches it.
        binding = DataBindingUtil.inflate<ImageTextsBaseBinding>(
            inflater, R.layout.cell_search_product, this, false
        )
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.MATCH_PARENT.value, LayoutSize.WRAP_CONTENT.value)

        binding.root.also {
            addView(it)
        }
        binding.ivProduct.run {
            val pixels = dpToPxFloat(8F)
            corners(top = pixels, bottom = pixels, leading = pixels, trailing = pixels)
        }
        binding.tvPreviousPrice.run {
            // OR keeps the text's existing paint flags and adds the strikethrough.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    internal  fun setData(item: Product){
        binding.subtitleView.text = item.name ?: ""
        binding.ivProduct.loadImage(item.thumbnail)
        // A starting price wins over a sale, so a product with both shows only the starting price.
        // A null hasSpecialPrice counts as no sale.
        when {
            item.startingPrice != null -> {
                binding.tvPreviousPrice.hide(true)
                binding.priceView.setTextColor(getPrimaryColor())
                // languageWords is lateinit, so it must be assigned before this branch runs.
                binding.priceView.text = "${languageWords.pages.products["starting_price"]} ${item.startingPrice?.formatWithCheck()}"
            }
            item.hasSpecialPrice == true -> {
                binding.tvPreviousPrice.hide(false)
                binding.priceView.setTextColor(getColorCompat(R.color.red)) // red
                binding.priceView.text = item.salePrice?.formatWithCheck()
                binding.tvPreviousPrice.text = item.regularPrice?.formatWithCheck()
            }
            else -> {
                binding.tvPreviousPrice.hide(true)
                binding.priceView.setTextColor(getPrimaryColor())
                binding.priceView.text = item.regularPrice?.formatWithCheck()
            }
        }
    }

}
