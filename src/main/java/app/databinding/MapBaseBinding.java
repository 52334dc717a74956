package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a map view with a title and a loading overlay.
 */
public abstract class MapBaseBinding extends ViewDataBinding {
    public static MapBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_add_new_address, root, attachToRoot);
    }


    public static final int NO_ID = 0;

    public final com.elmerio.widgets.ElmerioTextView titleView;
    public final com.elmerio.view.ConstraintLoadingView loader;
    public final com.google.android.gms.maps.MapView mapView;

    public MapBaseBinding(final Object bindingComponent, final View root_,
        final com.elmerio.widgets.ElmerioTextView titleView,
        final com.elmerio.view.ConstraintLoadingView loader,
        final com.google.android.gms.maps.MapView mapView) {
        // 0 observable fields are tracked.
        super(bindingComponent, root_, 0);
        this.titleView = titleView;
        this.loader = loader;
        this.mapView = mapView;
    }

    /** The layout's fragment variable: the fragment that hosts this binding. */
    public Object fragment;

    public Object getFragment() {
        return fragment;
    }

    public void setFragment(Object fragment) {
        this.fragment = fragment;
    }
}
