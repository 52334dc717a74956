/*
 * Abstract base for a list screen binding with an empty state view, pull-to-refresh and a loading
 * view. Four final view references and a words variable are kept, and setWords is left to a
 * subclass. No observable local fields are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class RecyclerLoadingBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final EmptyStateView emptyStateView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLoadingView loadingView;

    /**
     * Nothing here assigns it, so it stays null until something outside or a subclass sets it.
     */
    public LanguageWords words;

    /**
     * Arguments are stored in declared order. 0 observable fields are registered.
     */
    public RecyclerLoadingBaseBinding(Object bindingComponent, View root, EmptyStateView emptyStateView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ConstraintLoadingView loadingView) {
        super(bindingComponent, root, 0);
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.loadingView = loadingView;
    }

    /**
     * Implementations store the words and schedule any refresh they need.
     */
    public abstract void setWords(LanguageWords words);
}
