/*
 * Triggers member injection of the main activity the first time its context becomes available. The
 * activity's injected flag is checked and set first, so injection runs at most once even if
 * InjectableActivity.inject is also called.
 */
package app.events;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.mainActivity.MainActivity;

public final class ActivityContextListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity act = activity;

        if (!act.injected) {
            act.injected = true;
            ((MainActivityInjector) act.generatedComponent()).inject((MainActivity) act);
        }
    }

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }
}
