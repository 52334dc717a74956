/*
 * Abstract holder for the main activity's drawer layout. It fixes the drawer, navigation view,
 * menu slider, currency and language views at construction, along with two bindings for included
 * layouts. The included layouts arrive already bound, as ToolbarBinding and ViewBindingHolder
 * objects rather than raw views, and MainActivityBinding3 passes null for either one when its
 * include slot is null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
  public static final int ZERO;

  public final RestaurantCurrencyView currencyView;

  public final DrawerLayout drawerLayout;

  public final ItemLanguageView languageView;

  public final RestaurantMenuSliderView menuSliderView;

  public final NavigationView navigationView;

  public final ToolbarBinding toolbarBinding;

  /**
   * MainActivityBinding3 fills this with the bound restaurant header include.
   */
  public final ViewBindingHolder loginBinding;

  static {
    ZERO = 0;
  }

  public MainActivityBaseBinding(Object _bindingComponent, View _root,
      RestaurantCurrencyView currencyView, DrawerLayout drawerLayout,
      ItemLanguageView languageView, ToolbarBinding toolbarBinding, NavigationView navigationView,
      RestaurantMenuSliderView menuSliderView, ViewBindingHolder loginBinding) {
    // No observable fields are tracked, so the field count is 0.
    super(_bindingComponent, _root, 0);
    this.currencyView = currencyView;
    this.drawerLayout = drawerLayout;
    this.languageView = languageView;
    this.toolbarBinding = toolbarBinding;
    this.navigationView = navigationView;
    this.menuSliderView = menuSliderView;
    this.loginBinding = loginBinding;
  }
}
