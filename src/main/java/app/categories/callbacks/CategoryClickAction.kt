/*
 * Opens a tapped category, passing its arguments, its name and the adapter's full category list.
 */
package app.categories.callbacks

import app.extensions.toCategoryArgs
import app.ui.layout.openCategory
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.StoreCategory

class CategoryClickAction(private val categoriesFragment: CategoriesFragment) :
    (StoreCategory?) -> Unit {
    override fun invoke(category: StoreCategory?) {
        // A null category still opens, with null arguments and a null name.
        with(category) {
            openCategory(
                categoriesFragment,
                this?.toCategoryArgs(),
                this?.name,
                categoriesFragment.adapter.items
            )
        }
    }
}
