/*
 * Declares the two methods through which the view component fills the injected fields of
 * LocalizedRowView and LocalizedItemRowView.
 */
package listeners;

import app.rows.LocalizedItemRowView;
import app.rows.LocalizedRowView;

/**
 * View-component injector of LocalizedRowView, LocalizedItemRowView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface ListenerRegistry {
    void injectLocalizedRowView(LocalizedRowView view);
    void injectLocalizedItemRowView(LocalizedItemRowView view);
}
