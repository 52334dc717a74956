package app.base;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import generated.ComponentMarker;
import retained.ActivityRetainedEntryPoint;

/**
 * Joins the retained-scope entry point with the Hilt retained manager interfaces.
 */
public abstract class ActivityRetainedBase implements ActivityRetainedEntryPoint, dagger.hilt.android.internal.managers.a_2.a_3,
        ActivityRetainedComponentManager.b_2, ComponentMarker {
}
