/*
 * Declares overloads that inject the fields of two distinct OrderItemView classes from different
 * packages.
 */
package orders;

import app.orders.OrderItemView;

/**
 * View component injector of OrderItemView; hiltview.BaseSectionView calls it once per view.
 */
public interface OrderItemViewInjector {
    void injectOrderItemView(OrderItemView orderItemView);

    void injectOrderItemView(app.order.ui.OrderItemView orderItemView);
}
