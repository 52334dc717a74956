/*
 * The cell is constructed first, then handed to this single method to receive its dependencies.
 */
package productcells;

import app.product.cells.ProductInfoCell;

/**
 * View component injector of ProductInfoCell; hiltview.BaseSectionView calls it once per view.
 */
public interface ProductInfoCellInjector {
    void injectProductInfoCell(ProductInfoCell productInfoCell);
}
