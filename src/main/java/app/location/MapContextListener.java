/*
 * Injects the host MapActivity through its generated MapEntryPoint the first time a context is
 * available, setting the host's shared injected flag so the host's inject method then does
 * nothing.
 */
package app.location;

import android.content.Context;

import com.elmerio.controller.activities.MapActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MapContextListener implements OnContextAvailableListener {
    public final MapBaseActivity host;

    public MapContextListener(MapBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MapBaseActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((MapEntryPoint) host.generatedComponent()).inject((MapActivity) host);
        }
    }
}
