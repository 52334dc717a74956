/*
 * Turns a tap on a category row into one of three outcomes: a leaf category goes to the row's
 * category callback, and a third-level category with children goes to its third-level callback.
 * Any other category with children toggles isOpen and animates its child list open or shut. The
 * flag on the category decides which way the next tap goes.
 */
package hiltview

import android.view.View
import android.view.animation.Animation
import com.elmerio.filahah.R
import com.elmerio.model.StoreCategory
import a0.ViewUtils

class CategoryClickListener(
    private val category: StoreCategory,
    private val categoryView: CategoryItemView,
    private val isThirdLevel: Boolean,
    private val skipBackground: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val subCategories = category.items

        // A null or empty child list marks a leaf, and a leaf is reported even at the third level;
        // nothing happens if the callback is unset.
        if (subCategories == null || subCategories.isEmpty()) {
            categoryView.argOnCategoryClick?.invoke(category)
            return
        }

        if (!isThirdLevel) {
            if (category.isOpen) {
                // Collapse
                categoryView.binding.imageView.setImageResource(R.drawable.ic_arrow)
                category.isOpen = !category.isOpen
                val subCategoryList = categoryView.binding.recyclerView
                // Collapses from the list's current measured height down to nothing, then hides
                // it.
                val animation: Animation = CollapseAnimation(subCategoryList, subCategoryList.measuredHeight)
                // The duration is the height in dp, used as milliseconds: 300 px at density 2
                // gives 150 ms, so taller lists animate longer.
                animation.duration = (subCategoryList.measuredHeight / subCategoryList.context.resources.displayMetrics.density).toLong()
                subCategoryList.startAnimation(animation)
                // Only the collapse checks skipBackground; expanding always sets the highlight.
                if (!skipBackground) categoryView.setBackgroundColor(ViewUtils.getColor(categoryView, R.color.white))
            } else {
                // Expand
                categoryView.binding.imageView.setImageResource(R.drawable.ic_arrow_down)
                category.isOpen = !category.isOpen
                val animation: Animation
                val subCategoryList = categoryView.binding.recyclerView
                // Measures at the parent's exact width with unbounded height to learn the list's
                // full content height before it is shown.
                subCategoryList.measure(
                    View.MeasureSpec.makeMeasureSpec((subCategoryList.parent as View).width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                val targetHeight = subCategoryList.measuredHeight
                // Starting at one pixel keeps the list from appearing at full height before the
                // first animation frame grows it.
                subCategoryList.layoutParams.height = 1
                subCategoryList.visibility = View.VISIBLE

                animation = ExpandAnimation(subCategoryList, targetHeight)

                animation.duration = (targetHeight / subCategoryList.context.resources.displayMetrics.density).toLong()
                subCategoryList.startAnimation(animation)

                categoryView.setBackgroundColor(ViewUtils.getColor(categoryView, R.color.lighter_border))
            }
        } else {
            categoryView.onThirdLevelClick?.invoke(category)
        }
    }
}
