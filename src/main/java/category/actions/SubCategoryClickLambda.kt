/*
 * Routes a tapped category to a screen chosen by its id: "offers" logs a display event and opens a
 * product listing, "brands" opens the brands screen without logging, and any other category with a
 * numId logs and opens a listing for that number; otherwise nothing happens.
 */
package category.actions

import app.dispatch.AnalyticsLoggerKt
import com.elmerio.controller.fragments.main.subCategories.SubCategoriesFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.StoreCategory
import kotlin.jvm.internal.Lambda
import layout.LayoutParamsFactory

class SubCategoryClickLambda(
    private val fragment: SubCategoriesFragment
) : (StoreCategory?) -> Unit, Lambda<Unit>(1) {
    override fun invoke(p1: StoreCategory?) {
        // A null category has a null id, so it skips both special cases and reaches the numId
        // check.
        if (p1?.id == "offers") {
            AnalyticsLoggerKt.logDisplayCategory(
                categoryId = "offers",
                categoryName = "التصنيفات"
            )
            LayoutParamsFactory.showFragment(
                fragment,
                ProductsCategoryFragment.argsFactory.buildArgs(
                    title = fragment.languageWords.blocks.header["offers"],
                    itemId = p1!!.id!!,
                    words = fragment.languageWords
                )
            )
            // Returning here keeps the numId branch below from opening a second screen.
            return
        }

        if (p1?.id == "brands") {
            LayoutParamsFactory.openFragment(
                fragment,
                BrandsFragment.newInstance(fragment.languageWords.common.titles["brands"])
            )
            return
        }

        val numId = p1?.numId
        if (numId != null) {
            // One string serves as both the analytics id and the listing's itemId, so the two
            // always match.
            val categoryId = numId.toLong()
            AnalyticsLoggerKt.logDisplayCategory(
                categoryId = categoryId.toString(),
                categoryName = "التصنيفات"
            )
            LayoutParamsFactory.showFragment(
                fragment,
                ProductsCategoryFragment.argsFactory.buildArgs(
                    title = p1.name,
                    itemId = categoryId.toString(),
                    words = fragment.languageWords
                )
            )
        }
    }
}
