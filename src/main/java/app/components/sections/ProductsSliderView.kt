/*
 * Shows one section of products as a horizontal scrolling row, with a title, a separator line and
 * a show-all link. The view's height is fixed up front from the configured cell image size.
 * setData copies the click callbacks into the adapter and submits the products. It only acts while
 * the adapter has no products, so the callbacks must be assigned before the first successful call.
 */
package app.components.sections

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.AnimatedProductAdapter
import hiltview.BaseSectionView
import app.databinding.ProductSectionBinding2 as ViewProductsSliderBinding
import extensions.dpToPx
import extensions.getAppMainColor
import extensions.setFontStyle
import extensions.setHidden
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings
import com.elmerio.model.singleton.AppSettingsHolder
import decoration.SpacingItemDecoration

class ProductsSliderView(
    context: Context
) : BaseSectionView(context, 7) {

    /**
     * Stable ids let the RecyclerView match items across updates by id rather than by position.
     */
    private val adapter = AnimatedProductAdapter().apply { setHasStableIds(true) }
    val binding = ViewProductsSliderBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!,
        this,
        false
    )

    /**
     * These callbacks are copied into the adapter inside setData, so changing them afterwards does
     * not reach the adapter.
     */
    internal var argOnItemClick: ((Product) -> Unit)? = null
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
    internal var argOnCategoryClick: ((String?, Settings.ShowAllTypes?) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    init {
        // A large cell image size picks the taller cell dimension, and any other size picks the
        // shorter one.
        val cellHeightDimen = if (AppSettingsHolder.getInstance().productCellStyleStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
            R.dimen.long_height_product_cell
        } else {
            R.dimen.short_height_product_cell
        }
        val cellHeight = resources.getDimension(cellHeightDimen).toInt()
        // The view is exactly one product cell tall plus 50 dp, converted to pixels.
        val height = dpToPx(50f) + cellHeight
        layoutParams = ConstraintLayout.LayoutParams(app.layout.LayoutSize.of(1), height)
        addView(binding.root)

        binding.apply {
            tvShowAll.text = (languageWords.blocks.home as HashMap<String, String>)["display_all"]
            separatorLine.setBackgroundColor(getAppMainColor())

            tvSectionTitle.setFontStyle(1)
            tvSectionTitle.setTextColor(getAppMainColor())

            recyclerView.apply {

                setItemViewCacheSize(20)
                val spacing = dpToPx(4f)
                addItemDecoration(SpacingItemDecoration(intArrayOf(spacing, spacing, spacing, spacing)))

                adapter = this@ProductsSliderView.adapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        setPadding(0, dpToPx(8f), 0, 0)
    }

    internal fun setData(section: Settings?) {
        // Nothing happens if section is null or the adapter already holds products, so repeated
        // binds leave the first data in place. When items was null, the adapter stays empty and a
        // later call can still fill it.
        if (adapter.products.isEmpty() && section != null) {
            section.title?.let { binding.tvSectionTitle.text = it }
            if (section.title.isNullOrEmpty()) {
                binding.separatorLine.setHidden(true)
                binding.tvSectionTitle.setHidden(true)
            } else {
                binding.separatorLine.setHidden(false)
                binding.tvSectionTitle.setHidden(false)
                binding.tvSectionTitle.text = section.title
            }
            // The expression reduces to isChosenProducts, so show-all is hidden exactly for
            // chosen_products sections, whatever categoryId holds.
            val isChosenProducts = section.type == Settings.ShowAllTypes.chosen_products
            binding.tvShowAll.setHidden(
                isChosenProducts || (section.categoryId.isNullOrEmpty() && isChosenProducts)
            )
            // The listener captures this section and passes its categoryId and type.
            binding.tvShowAll.setOnClickListener {
                argOnCategoryClick?.invoke(section.categoryId, section.type)
            }
            // Without items, the callbacks are not wired and nothing is submitted.
            if (section.items != null) {
                adapter.onLikeClick = argOnBtnLikeClick
                adapter.onAddToCartClick = argOnAddToCartClick
                adapter.onItemClickListener = argOnItemClick
                adapter.submitProducts(section.getProducts())
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_OFFSET = 0
    }
}
