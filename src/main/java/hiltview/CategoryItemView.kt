/*
 * Category row view that inflates the sub-category item layout into itself and carries the
 * callbacks and data that CategoryClickListener reads on each tap.
 */
package hiltview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.model.LanguageWords
import com.elmerio.model.StoreCategory
import app.databinding.SubCategoryItemBinding as CellCategoryBinding
import store.category.SubCategoriesAdapter

class CategoryItemView(
    context: Context,
    attrs: AttributeSet?
) : BaseSectionView(context, attrs) {

    internal var onThirdLevelClick: ((StoreCategory) -> Unit)? = null
    var categoryAdapter: SubCategoriesAdapter? = null
    /**
     * Must be assigned before it is read, or the access throws.
     */
    lateinit var languageWords: LanguageWords
    internal var argOnCategoryClick: ((StoreCategory) -> Unit)? = null
    lateinit var binding: CellCategoryBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, so the addView below adds the root exactly once as this
        // view's child.
        binding = CellCategoryBinding.inflate(inflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(app.layout.LayoutSize.of(1), app.layout.LayoutSize.of(2))
        addView(binding.root)
    }
}
