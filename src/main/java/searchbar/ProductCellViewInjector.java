/*
 * Fills the search bar's product cell, the view the search results adapter builds for each row.
 */
package searchbar;

import app.searchbar.ProductCellView;

/**
 * View component injector of ProductCellView; hiltview.BaseSectionView calls it once per view.
 */
public interface ProductCellViewInjector {
    void injectProductCellView(ProductCellView productCellView);
}
