/*
 * Two independent methods, one per view type; each receives a constructed view and has its
 * injected fields assigned.
 */
package screens;

import com.elmerio.controller.activities.mainActivity.views.ItemLogoutView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;

/**
 * View-component injector of ItemLogoutView, ItemLanguageView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface ScreenBinder {
    void injectItemLogoutView(ItemLogoutView view);
    void injectItemLanguageView(ItemLanguageView view);
}
