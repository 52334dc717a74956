/*
 * Each method takes one constructed view and sets its injected fields; the two calls are
 * independent of each other.
 */
package screens;

import app.appviews.AppDataView;
import app.appviews.SupportedLanguageView;

/**
 * View-component injector of AppDataView, SupportedLanguageView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface ScreenReceiver {
    void injectAppDataView(AppDataView view);
    void injectSupportedLanguageView(SupportedLanguageView view);
}
