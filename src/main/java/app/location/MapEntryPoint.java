/*
 * Injection target for MapActivity, reached through the generated component.
 */
package app.location;

import com.elmerio.controller.activities.MapActivity;

public interface MapEntryPoint {
    void inject(MapActivity mapActivity);
}
