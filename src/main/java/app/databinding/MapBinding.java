/*
 * Keeps the views of a map screen: a FrameLayout container, a maps MapView and a title text view.
 * It has no variables or observable slots, so callers set up the map and title directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class MapBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final FrameLayout container;

    public final MapView mapView;

    public final ElmerioTextView titleView;

    public MapBinding(Object _bindingComponent, View _root, FrameLayout container, MapView mapView, ElmerioTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.mapView = mapView;
        this.titleView = titleView;
    }
}
