/*
 * Receives the product2 cell after it is built and writes its injected fields into that same
 * instance.
 */
package products;

import app.product2.ProductCellView;

/**
 * View component injector of app.product2.ProductCellView (variant 22); hiltview.BaseSectionView
 * calls it once per view.
 */
public interface ProductCellViewInjector {
    void injectProductCellView(ProductCellView productCellView);
}
