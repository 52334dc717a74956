/*
 * One method per injectable view: the component receives an already built SortingView and sets its
 * fields.
 */
package product;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;

/**
 * View-component injector of SortingView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface ProductViewInjector {
    void injectSortingView(SortingView view);
}
