/*
 * The constructed slider view is passed in and its injected fields are assigned on it.
 */
package sections;

import app.components.sections.ProductsSliderView;

/**
 * View component injector of ProductsSliderView; hiltview.BaseSectionView calls it once per view.
 */
public interface ProductsSliderViewInjector {
    void injectProductsSliderView(ProductsSliderView productsSliderView);
}
