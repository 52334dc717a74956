/*
 * Kotlin counterpart of the Java injector interfaces: one method that receives an existing
 * ItemLanguageView and fills its injected fields in place.
 */
package vf

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView

/**
 * Implemented by the view component (app.base.AppComponentImpl.ViewComponentImpl) to fill an
 * ItemLanguageView's words, settings, current language and app data.
 */
interface ItemLanguageViewInjector {
    fun injectItemLanguageView(view: ItemLanguageView)
}
