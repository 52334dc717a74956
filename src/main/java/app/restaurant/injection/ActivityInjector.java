/*
 * Declares a single method that injects dependencies into a MainRestaurantActivity.
 */
package app.restaurant.injection;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;

public interface ActivityInjector {
    void inject(MainRestaurantActivity mainRestaurantActivity);
}
