/*
 * A void method taking the view itself; dependencies are written into that instance's fields.
 */
package products;

import app.product2.ProductCellView2;

/**
 * View component injector of ProductCellView2; hiltview.BaseSectionView calls it once per view.
 */
public interface ProductCellView2Injector {
    void injectProductCellView2(ProductCellView2 productCellView2);
}
