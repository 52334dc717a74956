/*
 * Handles a tap on a tag. It logs a category display event with the tag id and a fixed label. Then
 * it shows a ProductsCategoryFragment built from the tag's name, the tag's id and the fragment's
 * language words.
 */
package app.productdetails.listeners

import app.dispatch.AnalyticsLoggerKt as EventLogger
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Tag
import layout.LayoutParamsFactory

class TagClickHandler(val fragment: CommentsAndOffersFragment) : (Tag) -> Unit {

    override fun invoke(tag: Tag) {
        EventLogger.logDisplayCategory(tag.id.toString(), "تفاصيل الطلب")
        LayoutParamsFactory.showFragment(fragment,
            ProductsCategoryFragment.FragmentArgs.buildArgs(tag.name, tag.id.toString(), words = fragment.languageWords)
        )
    }
}
