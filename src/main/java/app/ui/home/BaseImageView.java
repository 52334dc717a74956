/*
 * Gives PhotosSliderView Hilt injection: the view component manager is built on first use and the
 * view is injected once from the constructor.
 */
package app.ui.home;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

// Base for PhotosSliderView: injects the view once, through its view component.
public abstract class BaseImageView extends ShapeableImageView implements GeneratedComponentManager<Object> {

  public ViewComponentManager componentManager;

  public boolean injected;

  public BaseImageView(Context context) {
    super(context, null, 0);

    // The flag limits injection to one run for this instance; the cast means any subclass other
    // than PhotosSliderView fails here.
    if (!injected) {
      injected = true;
      ((ViewInjector) generatedComponent()).inject((PhotosSliderView) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Created lazily on the first call and then reused, so later calls share one manager.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }
}
