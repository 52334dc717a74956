/*
 * One-method interface whose implementer injects the CartProductCell it is given.
 */
package cart;

import app.cart.cell.CartProductCell;

/**
 * View component injector of CartProductCell; hiltview.BaseSectionView calls it once per view.
 */
public interface CartProductCellInjector {
    void injectCartProductCell(CartProductCell cartProductCell);
}
