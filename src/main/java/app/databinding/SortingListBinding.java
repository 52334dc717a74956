package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

/**
 * Base for a sortable list screen with loading, empty state and pull to refresh; mWords is set
 * through setWords.
 */
public abstract class SortingListBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public LanguageWords mWords;
    public final ConstraintLoadingView loadingView;
    public final EmptyStateView emptyStateView;
    public final RecyclerView recyclerView;
    public final SortingView sortingView;
    public final SwipeRefreshLayout refreshLayout;
    
    public SortingListBinding(final Object o, final View view, final ConstraintLoadingView loadingView, final EmptyStateView emptyStateView, final RecyclerView recyclerView, final SortingView sortingView, final SwipeRefreshLayout refreshLayout) {
        super(o, view, 0);
        this.loadingView = loadingView;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.sortingView = sortingView;
        this.refreshLayout = refreshLayout;
    }
    
    /**
     * Stores the words and schedules a rebind.
     */
    public abstract void setWords(final LanguageWords p0);
}
