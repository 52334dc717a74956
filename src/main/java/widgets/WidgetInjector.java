/*
 * One injection method per localized text view type. The view component that implements this
 * interface fills the injected fields of whichever view is passed to the matching method.
 */
package widgets;

import app.labels.LocalizedBadgeView;
import app.labels.LocalizedHintView;
import app.labels.LocalizedLabelView;
import app.labels.LocalizedTitleView;

/**
 * View-component injector of LocalizedLabelView, LocalizedTitleView, LocalizedHintView, LocalizedBadgeView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface WidgetInjector {
    void injectLocalizedLabelView(LocalizedLabelView view);
    void injectLocalizedTitleView(LocalizedTitleView view);
    void injectLocalizedHintView(LocalizedHintView view);
    void injectLocalizedBadgeView(LocalizedBadgeView view);
}
