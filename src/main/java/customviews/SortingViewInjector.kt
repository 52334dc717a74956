/*
 * A single method that BaseCustomView calls from its init block, passing the SortingView whose
 * fields are filled.
 */
package customviews

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView

/**
 * Implemented by the view component (app.base.AppComponentImpl.ViewComponentImpl) to fill a
 * SortingView's injected words.
 */
interface SortingViewInjector {
    fun injectSortingView(view: SortingView)
}
