/*
 * Lists store categories as CategoryItemView rows, where a row with child items builds its own
 * nested SubCategoriesAdapter, so the tree becomes recycler views inside recycler views. The click
 * callbacks and the isNested flag are copied down into each child adapter when a row is bound.
 * Every row gets a CategoryClickListener with its category and level flags.
 */
package store.category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.filahah.R
import com.elmerio.model.StoreCategory
import helpers.getWord
import hiltview.CategoryClickListener
import hiltview.CategoryItemView
import extensions.getColor
import extensions.setGone

class SubCategoriesAdapter(private val isRoot: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isNested = false
    private val categories = ArrayList<StoreCategory>()
    /** The categories shown, for the click handlers. */
    val items: List<StoreCategory> get() = categories

    /**
     * A null list is ignored and keeps the current rows. Otherwise the items are copied into this
     * adapter's own list, but the StoreCategory objects stay shared.
     */
    fun setCategories(categories: ArrayList<StoreCategory>?) {
        if (categories != null) {
            this.categories.clear()
            this.categories.addAll(categories)
            notifyDataSetChanged()
        }
    }

    var onCategoryClick: ((StoreCategory) -> Unit)? = null
    var onSubcategoryClick: ((StoreCategory) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as CategoryItemView).apply {
            val category = categories[position]

            // The callbacks are read when a row is bound, so they must be set before binding to
            // reach this row and its children.
            argOnCategoryClick = this@SubCategoriesAdapter.onCategoryClick
            onThirdLevelClick = onSubcategoryClick

            val isRootLevel = isRoot
            val isNestedLevel = isNested

            // Only the category with id offers is drawn in red. The other branch resets the color
            // because item views are reused.
            if (category.id == "offers") binding.tvLabel.setTextColor(getColor(R.color.red))
            else binding.tvLabel.setTextColor(getColor(R.color.default_text_color))

            if (category.name != null) {
                binding.tvLabel.text = category.name
            }

            if (category.items.isNullOrEmpty()) {
                binding.imageView.setGone(true)
            } else {
                // For example, a category with id shoes and items [a, b] becomes [shoes "display
                // all", a, b]. That first entry carries the category's id and numId.
                binding.imageView.setGone(false)

                // the first sub item opens the whole category; added once, as a row is bound again
                if (category.items?.firstOrNull()?.id != category.id) category.items?.add(
                    0, StoreCategory(category.id, category.numId,
                    languageWords.blocks.home.getWord("display_all"))
                )

                // A new child adapter is made on every bind. It always gets isRoot true, whatever
                // this adapter's isRoot is.
                categoryAdapter = SubCategoriesAdapter(true).apply {
                    setHasStableIds(true)

                    isNested = isNestedLevel

                    setCategories(category.items)

                    onCategoryClick = argOnCategoryClick
                    onSubcategoryClick = onThirdLevelClick
                }

                binding.recyclerView.apply {
                    setItemViewCacheSize(30)
                    adapter = categoryAdapter
                }
            }
            setOnClickListener(CategoryClickListener(category, this, isNestedLevel, isRootLevel))
        }
    }

    class CategoryViewHolder(view: CategoryItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(CategoryItemView(parent.context, null))
    }

    override fun getItemCount() = categories.size

    /**
     * Ids come from the id string's hashCode, so two ids with equal hashes share an id and a null
     * id gives 0.
     */
    override fun getItemId(position: Int): Long {
        return categories[position].id?.hashCode()?.toLong() ?: 0L
    }

}
