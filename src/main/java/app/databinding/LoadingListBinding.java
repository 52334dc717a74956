/*
 * Abstract binding for a list screen with a loading view, a recycler view and a swipe-refresh
 * layout; its static inflate method builds it from fragment_categories.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.view.ConstraintLoadingView;

public abstract class LoadingListBinding extends ViewDataBinding {
    public static LoadingListBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller has to attach
        // the root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_categories, null, false);
    }
    public static final int sDefaultFlag = 0;
    public final ConstraintLoadingView loadingView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    
    public LoadingListBinding(final Object o, final View view, final ConstraintLoadingView loadingView, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        super(o, view, 0);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
