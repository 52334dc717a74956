/*
 * Declares one injection method per panel view type, which the view component uses to fill the
 * fields of the panel, content, header and footer views.
 */
package panels;

import app.panels.LocalizedContentView;
import app.panels.LocalizedFooterView;
import app.panels.LocalizedHeaderView;
import app.panels.LocalizedPanelView;

/**
 * View-component injector of LocalizedPanelView, LocalizedContentView, LocalizedHeaderView, LocalizedFooterView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface PanelInjector {
    void injectLocalizedPanelView(LocalizedPanelView view);
    void injectLocalizedContentView(LocalizedContentView view);
    void injectLocalizedHeaderView(LocalizedHeaderView view);
    void injectLocalizedFooterView(LocalizedFooterView view);
}
