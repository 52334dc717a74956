/*
 * Opens the products category screen for a category id and an optional show-all type, and logs the
 * category display first.
 */
package app.feed

import app.dispatch.AnalyticsLoggerKt as EventLogger
import layout.LayoutParamsFactory
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Settings

class OpenCategoryHandler(private val fragment: ShoppingFeedFragment) :
    (String?, Settings.ShowAllTypes?) -> Unit {
    override fun invoke(p1: String?, p2: Settings.ShowAllTypes?) {
        // Nothing runs while the fragment has no context, so neither the log nor the navigation
        // happens.
        if (fragment.context != null) {
            // The event is logged only for a non-null id, but the screen still opens when the id
            // is null.
            p1?.let { EventLogger.logDisplayCategory(it, "الرئيسية") }
            // The show-all type is passed by its enum name, or as null when it is absent.
            LayoutParamsFactory.showFragment(
                fragment, ProductsCategoryFragment.buildArgs(
                    null,
                    p1,
                    null,
                    p2?.name,
                    null,
                    fragment.languageWords
                )
            )
        }
    }
}
