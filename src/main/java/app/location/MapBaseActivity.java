package app.location;

import com.elmerio.controller.activities.MapActivity;

/**
 * Base for the map screen; inject() casts to MapActivity, so only it may extend this.
 */
public abstract class MapBaseActivity extends BaseMapActivity {
    public boolean injected = false;

    public MapBaseActivity() {
        addOnContextAvailableListener(new MapContextListener(this));
    }

    // Injects the activity once, whichever of the listener or this call comes first
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MapEntryPoint) generatedComponent()).inject((MapActivity) this);
        }
    }
}
