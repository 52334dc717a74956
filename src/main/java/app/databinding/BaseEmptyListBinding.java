/*
 * Abstract base for the favorites list layout. It holds the empty-state, loading, list and refresh
 * views handed in by a concrete subclass and leaves setLanguageWords to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class BaseEmptyListBinding extends ViewDataBinding {
    public static BaseEmptyListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container and the caller attaches the view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_favorites_list, null, false);
    }


    public static BaseEmptyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies the layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_favorites_list, root, attachToRoot);
    }


    public BaseEmptyListBinding(Object component, View root, EmptyStateView empty_state, ConstraintLoadingView loadingView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The 0 tells ViewDataBinding that this layout observes no observable fields.
        super(component, root, 0);
        this.emptyState = empty_state;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static final int NO_ID = 0;
    public LanguageWords languageWords;
    /** The layout's fragment variable; the hosting list fragment sets it. */
    public com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment fragment;
    public final EmptyStateView emptyState;
    public final ConstraintLoadingView loadingView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Declared without a body here. The base never writes languageWords itself, so that field
     * changes only through subclass or outside code.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);
}
