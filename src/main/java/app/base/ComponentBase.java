/*
 * Activity-scoped component type with no body. It collects the activity entry points and
 * injectors, the builder entry points that Hilt uses to create fragment and view components from
 * an activity's component, and the entry point for default view-model factories.
 */
package app.base;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.events.MainActivityInjector;
import app.intro.IntroImagesComponent;
import app.location.AuthenticationEntryPoint;
import app.location.BranchesEntryPoint;
import app.location.MapEntryPoint;
import app.restaurant.injection.ActivityInjector;
import settings.ComponentEntryPoint;
import splash.SplashActionsEntryPoint;

public abstract class ComponentBase implements ComponentEntryPoint, AuthenticationEntryPoint, BranchesEntryPoint, MapEntryPoint, IntroImagesComponent,
        MainActivityInjector, ActivityInjector, SplashActionsEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
