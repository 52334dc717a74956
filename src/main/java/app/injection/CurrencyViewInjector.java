/*
 * Declares the injection entry point that a component uses to supply dependencies to a
 * RestaurantCurrencyView.
 */
package app.injection;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;

public interface CurrencyViewInjector {
    void injectCurrencyView(RestaurantCurrencyView view);
}
