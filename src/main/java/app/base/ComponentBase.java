package app.base;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.events.MainActivityInjector;
import generated.ComponentMarker;
import holders.ComponentHolder;
import app.intro.IntroImagesComponent;
import app.location.AuthenticationEntryPoint;
import app.location.BranchesEntryPoint;
import app.location.MapEntryPoint;
import app.restaurant.injection.ActivityInjector;
import settings.ComponentEntryPoint;
import splash.SplashActionsEntryPoint;

/**
 * One type gathers every activity-level entry point and injector interface, so a single component
 * instance can serve all of them.
 */
public abstract class ComponentBase implements ComponentEntryPoint, AuthenticationEntryPoint, BranchesEntryPoint, MapEntryPoint, IntroImagesComponent,
        MainActivityInjector, ActivityInjector, SplashActionsEntryPoint, ComponentHolder.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.e_2.a_2, ViewComponentManager.a_2, ComponentMarker {
}
