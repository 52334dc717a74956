/*
 * Single-method contract: the implementing component gets the constructed cell and assigns its
 * injected fields directly.
 */
package productcells;

import app.product.cells.RestaurantProductCell;

/**
 * View component injector of RestaurantProductCell; hiltview.BaseSectionView calls it once per view.
 */
public interface RestaurantProductCellInjector {
    void injectRestaurantProductCell(RestaurantProductCell restaurantProductCell);
}
