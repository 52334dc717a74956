/*
 * Abstract binding for the view_pager_indicator layout, exposing an indicator RecyclerView and a
 * count text view, with a static inflate that delegates to DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class ListTextBinding extends ViewDataBinding {
    public static ListTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout and returns its binding; attachToRoot
        // decides whether the new view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_pager_indicator, root, attachToRoot);
    }

    public static final int DEFAULT_FLAGS;
    public final RecyclerView rvIndicator;
    public final ElmerioTextView tvCountIndicator;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListTextBinding(Object _bindingComponent, View _root, RecyclerView rvIndicator2, ElmerioTextView tvCountIndicator2) {
        super(_bindingComponent, _root, 0);
        this.rvIndicator = rvIndicator2;
        this.tvCountIndicator = tvCountIndicator2;
    }
}
