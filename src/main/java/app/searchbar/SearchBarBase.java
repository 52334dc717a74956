/*
 * Base layout for a search bar that uses Hilt injection: the constructor injects the view through
 * a component manager that is created lazily the first time it is requested.
 */
package app.searchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchBarBase extends LinearLayout implements
        GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;

  public boolean injected;

  public SearchBarBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The flag stops a second injection on the same instance. The cast means that only a
    // SearchBarView subclass can be constructed without a ClassCastException.
    if (!injected) {
      injected = true;

      ((SearchBarComponent) generatedComponent()).injectSearchBar((SearchBarView) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created once and cached, so later calls reuse the same component.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }

    return componentManager.generatedComponent();
  }

}
