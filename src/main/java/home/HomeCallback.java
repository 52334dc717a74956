/*
 * Declares the single method through which the view component fills a LocalizedGridView's injected
 * fields.
 */
package home;

import app.lists.LocalizedGridView;

/**
 * View-component injector of LocalizedGridView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface HomeCallback {
    void injectLocalizedGridView(LocalizedGridView view);
}
