/*
 * Two independent methods, one per view type; the implementing component fills whichever view is
 * passed and returns nothing.
 */
package screens;

import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;
import com.elmerio.controller.activities.mainActivity.views.SliderMainActivity;

/**
 * View-component injector of MainSliderHeaderView, SliderMainActivity: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface ScreenInjector {
    void injectMainSliderHeaderView(MainSliderHeaderView view);
    void injectSliderMainActivity(SliderMainActivity view);
}
