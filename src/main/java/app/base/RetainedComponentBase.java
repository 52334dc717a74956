package app.base;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import generated.ComponentMarker;
import utils.FragmentUtils;

/**
 * Exposes AllCommentsComponent, which BaseApplication casts the generated component to.
 */
public abstract class RetainedComponentBase implements AllCommentsComponent, FragmentUtils.EntryPoint,
        ActivityRetainedComponentManager.a_2, ComponentMarker {
}
