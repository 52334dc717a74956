/*
 * Routes a tapped category to a screen by its id. The offers id opens the offers product list, and
 * the brands id opens the brands list titled by the category name or the localized word for
 * brands. Every other category opens a product list by its numeric id. Both product-list routes
 * log a display event first, while the brands route logs nothing.
 */
package app.categories.callbacks

import app.dispatch.AnalyticsLoggerKt as EventLogger
import helpers.getWord
import app.ui.layout.openFragment
import layout.LayoutParamsFactory.showFragment
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.StoreCategory

class CategoryNavigationHandler(private val categoriesFragment: CategoriesFragment) :
    (StoreCategory?) -> Unit {
    override fun invoke(category: StoreCategory?) {
        // A fragment with no context returns before any logging or navigation.
        if (categoriesFragment.context == null) return
        when (val id = category?.id) {
            "offers" -> {
                EventLogger.logDisplayCategory(
                    "offers",
                    "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a"
                )
                // The title is the localized header word for offers; id!! holds because this
                // branch runs only when id equals offers.
                showFragment(
                    categoriesFragment, ProductsCategoryFragment.argsFactory.buildArgs(
                        categoriesFragment.languageWords.blocks.header.getWord("offers"),
                        id!!, words = categoriesFragment.languageWords
                    )
                )
            }

            "brands" ->
                openFragment(
                    categoriesFragment,
                    BrandsFragment.create(
                        category?.name
                            ?: categoriesFragment.languageWords.common.titles.getWord("brands")
                    )
                )

            else -> {
                // A null category or numId stops here with no log and no screen. Otherwise the
                // numeric id, as a string, is both the event id and the product-list id, and the
                // category name is the title.
                category?.numId?.toLong()?.let {
                    EventLogger.logDisplayCategory(
                        it.toString(),
                        "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a"
                    )
                    showFragment(
                        categoriesFragment, ProductsCategoryFragment.argsFactory.buildArgs(
                            category?.name,
                            it.toString(),
                            words = categoriesFragment.languageWords
                        )
                    )
                }

            }
        }
    }
}
