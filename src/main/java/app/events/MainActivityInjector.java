/*
 * Component contract that performs member injection into a MainActivity instance.
 */
package app.events;

import com.elmerio.controller.activities.mainActivity.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
