/*
 * Base binding for the view_sorting layout: a container, a tab view, a back icon and a title, with
 * no variables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class TabBarBaseBinding extends ViewDataBinding {
    public static TabBarBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_sorting, root, attachToRoot);
    }

    // views
    public final ConstraintLayout sortingView;
    public final TabView tabView;
    /** The same tab view, under the name the product list screen reads. */
    public final TabView tabsView;
    public final ElmerioIcons backIcon;
    public final ElmerioTextView titleView;

    public static final int DEFAULT_STATE = 0;
    /**
     * The one tabView argument is stored in both tabView and tabsView, so either field reaches the
     * same object. layout becomes sortingView and title becomes titleView; 0 means no observable
     * fields.
     */
    public TabBarBaseBinding(Object component, View root, ConstraintLayout layout, TabView tabView, ElmerioIcons backIcon, ElmerioTextView title) {
        super(component, root,0);

        this.sortingView = layout;
        this.tabView = tabView;
        this.tabsView = tabView;
        this.backIcon = backIcon;
        this.titleView = title;
    }
}
