/*
 * Opens the selected category through openCategory, taking the id from ActivityHelper.categoryId
 * and the title from the category's name.
 */
package category.actions

import com.elmerio.controller.fragments.main.subCategories.SubCategoriesFragment
import com.elmerio.model.StoreCategory
import helpers.ActivityHelper
import kotlin.jvm.internal.Lambda
import layout.LayoutParamsFactory

class SubCategorySelectLambda(
    private val fragment: SubCategoriesFragment
) : (StoreCategory?) -> Unit, Lambda<Unit>(1) {
    override fun invoke(p1: StoreCategory?) {
        // A null category passes a null id and title, while hasSubCategories comes from the
        // fragment rather than from the category.
        val id = p1?.let { ActivityHelper.categoryId(it) }
        LayoutParamsFactory.openCategory(
            fragment = fragment,
            id = id,
            title = p1?.name,
            hasSubCategories = fragment.hasThirdLevel
        )
    }
}
