/*
 * Takes the view after construction and assigns its injected fields; nothing is returned.
 */
package productoptions;

import app.productoptions.ProductOptionInfoView;

/**
 * View component injector of ProductOptionInfoView; hiltview.BaseSectionView calls it once per view.
 */
public interface ProductOptionInfoViewInjector {
    void injectProductOptionInfoView(ProductOptionInfoView productOptionInfoView);
}
