/*
 * Declares the single method through which the view component fills a LocalizedListView's injected
 * fields.
 */
package orders;

import app.lists.LocalizedListView;

/**
 * View-component injector of LocalizedListView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface OrdersInjector {
    void injectLocalizedListView(LocalizedListView view);
}
