/*
 * Injection entry point that supplies RestaurantMenuSliderView's dependencies when
 * RestaurantMenuSliderBase's constructor calls it.
 */
package app.ui.restaurant2;

import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;

public interface RestaurantMenuSliderInjector {
    void inject(RestaurantMenuSliderView restaurantMenuSliderView);
}
