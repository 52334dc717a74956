/*
 * One injection method, taking the tab view whose fields get filled.
 */
package display;

import app.tabs.LocalizedTabView;

/**
 * View-component injector of LocalizedTabView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface ScreenComponent {
    void injectLocalizedTabView(LocalizedTabView view);
}
