/*
 * Two independent injection methods, one per view type. Each takes a single view to inject, and
 * the two share no state.
 */
package cartcell;

import app.cards.LocalizedCardView;
import app.cards.LocalizedSummaryView;

/**
 * View-component injector of LocalizedSummaryView, LocalizedCardView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface CartCellInjector {
    void injectLocalizedSummaryView(LocalizedSummaryView view);
    void injectLocalizedCardView(LocalizedCardView view);
}
