/*
 * Shows one section of products as a vertical staggered grid with a title, a separator and a
 * show-all link. The grid does not scroll on its own; setData sizes it to hold every row. setData
 * also wires the click callbacks and then feeds products into the shared list one by one through a
 * delayed Handler loop, notifying the adapter on each insertion.
 */
package app.components.sections

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapters2.ProductListAdapter
import hiltview.BaseSectionView
import app.databinding.ProductSectionBinding as ViewRecyclerWithSectionBinding
import device.isTabletWithWidthGuard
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

class SectionView(
    context: Context
) : BaseSectionView(context, 6) {

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view. It runs
     * every tick after the first one.
     */
    val updateHandler = Handler()

    /**
     * The adapter reads this same list, so the delayed loop in setData adds products here and then
     * notifies the adapter.
     */
    private val products = ArrayList<Product>()
    private val adapter = ProductListAdapter(products).apply { setHasStableIds(true) }
    val binding = ViewRecyclerWithSectionBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!,
        this,
        false
    )

    internal var argOnItemClick: ((Product) -> Unit)? = null
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
    internal var argOnCategoryClick: ((String?, Settings.ShowAllTypes?) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    init {
        layoutParams = LinearLayout.LayoutParams(
            app.layout.LayoutSize.of(1),
            app.layout.LayoutSize.of(2),
            0f
        )
        addView(binding.root)

        binding.apply {
            separatorLine.setBackgroundColor(getAppMainColor())

            tvSectionTitle.setFontStyle(1)
            tvSectionTitle.setTextColor(getAppMainColor())

            tvShowAll.text = (languageWords.blocks.home as HashMap<String, String>)["display_all"]

            rvProducts.apply {

                setHasFixedSize(true)
                setItemViewCacheSize(40)
                val spacing = dpToPx(6f)

                // With nested scrolling off, an enclosing scroll view does all the scrolling,
                // which is why setData sets an explicit height.
                isNestedScrollingEnabled = false
                addItemDecoration(SpacingItemDecoration(intArrayOf(spacing, spacing, spacing, spacing)))

                adapter = this@SectionView.adapter
                // The grid has three columns on tablets and two otherwise, matching the row count
                // in setData.
                layoutManager = StaggeredGridLayoutManager(
                    if (context.isTabletWithWidthGuard) 3 else 2,
                    StaggeredGridLayoutManager.VERTICAL,
                )
            }
        }

        setPadding(0, dpToPx(16f), 0, 0)
    }

    internal fun setData(section: Settings?) {
        // This only runs while products is empty, which lasts until the first delayed tick adds an
        // item.
        if (products.isEmpty() && section != null) {
            if (section.title.isNullOrEmpty()) {
                binding.separatorLine.setHidden(true)
                binding.tvSectionTitle.setHidden(true)
            } else {
                binding.separatorLine.setHidden(false)
                binding.tvSectionTitle.setHidden(false)
                binding.tvSectionTitle.text = section.title
            }
            val isChosenProducts = section.type == Settings.ShowAllTypes.chosen_products
            binding.tvShowAll.setHidden(
                isChosenProducts || (section.categoryId.isNullOrEmpty() && isChosenProducts)
            )
            binding.tvShowAll.setOnClickListener {
                argOnCategoryClick?.invoke(section.categoryId, section.type)
            }
            // set height
            section.items?.let { items ->

                // number of grid rows: three columns on tablets, two otherwise
                var rows = items.size()
                if (context.isTabletWithWidthGuard) {
                    // The condition stays true for any count below overflow, so the loop ends at
                    // the break. The count rises to the next multiple of 3 and is divided: 7
                    // becomes 9, which gives 3 rows.
                    while (rows <= rows + 3) {
                        if (rows % 3 == 0) {
                            rows /= 3
                            break
                        }
                        rows++
                    }
                } else if (rows % 2 == 0) {
                    // An even count halves exactly. An odd count rounds up, so 5 items give 3
                    // rows.
                    rows /= 2
                } else {
                    rows = (rows + 1) / 2
                }

                // Each row's height is the chosen cell dimension in pixels plus 6 raw pixels.
                val itemHeight = if (AppSettingsHolder.getInstance().productCellStyleStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
                    resources.getDimension(R.dimen.long_height_product_cell) + 6
                } else {
                    resources.getDimension(R.dimen.short_height_product_cell) + 6
                }

                // For example, 3 rows of 300 px cells give 3 × 306 = 918 px, and toInt then drops
                // any fraction.
                val recyclerViewHeight = rows * itemHeight
                val recyclerViewLP = binding.rvProducts.layoutParams
                recyclerViewLP.height = recyclerViewHeight.toInt()
                binding.rvProducts.layoutParams = recyclerViewLP

                // set listeners
                adapter.onItemClickListener = argOnItemClick
                adapter.onLikeClick = argOnBtnLikeClick
                // The wrapper turns a null option into an empty string before calling the (Long,
                // String) callback. It stays null when no callback is set.
                adapter.onAddToCartClick = argOnAddToCartClick?.let { add -> { id, option -> add(id, option.orEmpty()) } }

                // moves the section's products into the adapter one at a time
                val pendingProducts = section.getProducts()
                // The first product appears after 500 ms and each later one 200 ms after the
                // previous one, so 4 products arrive at 500, 700, 900 and 1100 ms.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        if (pendingProducts.isNotEmpty()) {
                            // Items are taken from the front, so the grid keeps the order that
                            // getProducts returned.
                            products.add(pendingProducts.removeAt(0))
                            adapter.notifyItemInserted(products.size - 1)
                            updateHandler.postDelayed(this, 200)
                        } else {
                            // With the list drained, the runnable is not posted again, and any
                            // copy still queued on updateHandler is removed.
                            updateHandler.removeCallbacks(this)
                        }
                    }
                }, 500)
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
