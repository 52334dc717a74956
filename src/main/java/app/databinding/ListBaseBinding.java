/*
 * Keeps a list screen's views: an empty state view, a recycler view, a swipe refresh layout and a
 * tab view. setWords is abstract, so subclasses apply language words to them. There is no inflate
 * method here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;

public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public LanguageWords eumLanguageWords;

    public final com.elmerio.view.emptyStateView.EmptyStateView emptyView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final com.elmerio.view.tapView.TabView tabView;

    public abstract void setWords(final LanguageWords eumLanguageWords);
    public ListBaseBinding(final Object bindingComponent, final View root_,
        final com.elmerio.view.emptyStateView.EmptyStateView emptyView,
        final androidx.recyclerview.widget.RecyclerView recyclerView,
        final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        final com.elmerio.view.tapView.TabView tabView) {
        // No local observable fields are tracked by the library for this binding.
        super(bindingComponent, root_, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabView = tabView;
    }


}
