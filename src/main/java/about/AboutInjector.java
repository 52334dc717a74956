/*
 * Declares one method per view type; each takes the view whose injected fields the implementation
 * sets.
 */
package about;

import app.forms.LocalizedFormView;
import app.forms.SettingsFormView;

/**
 * View-component injector of SettingsFormView, LocalizedFormView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface AboutInjector {
    void injectSettingsFormView(SettingsFormView view);
    void injectLocalizedFormView(LocalizedFormView view);
}
