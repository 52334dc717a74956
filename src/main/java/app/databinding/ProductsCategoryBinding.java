/*
 * Abstract binding for the shopping-feed layout with a loading view, a products container, two
 * recycler views, an empty state, a sorting view and a swipe-refresh layout, plus a words variable
 * that subclasses set through setWords. Its two inflate helpers build it from
 * fragment_shopping_feed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class ProductsCategoryBinding extends ViewDataBinding {
    public static ProductsCategoryBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the root view comes back unattached.
        return inflate(inflater, null, false);
    }

    public static ProductsCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // false, root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_shopping_feed, root, attachToRoot);
    }

    public static final int sDefaultFlag = 0;
    public LanguageWords mWords;
    public final FrameLayout brandContainer;
    public final ConstraintLoadingView loadingView;
    public final LinearLayout productsContainer;
    public final RecyclerView rvHomePage;
    public final RecyclerView recyclerView2;
    public final EmptyStateView shoppingFeedEmptyState;
    public final SortingView sortingView;
    public final SwipeRefreshLayout refreshLayout;
    
    public ProductsCategoryBinding(final Object o, final View view, final FrameLayout rootLayout, final ConstraintLoadingView loadingView, final LinearLayout productsContainer, final RecyclerView recyclerView, final RecyclerView recyclerView2, final EmptyStateView shoppingFeedEmptyState, final SortingView sortingView, final SwipeRefreshLayout refreshLayout) {
        super(o, view, 0);
        // The first layout argument, named rootLayout in the constructor, is stored as
        // brandContainer, and recyclerView is stored as rvHomePage.
        this.brandContainer = rootLayout;
        this.loadingView = loadingView;
        this.productsContainer = productsContainer;
        this.rvHomePage = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.shoppingFeedEmptyState = shoppingFeedEmptyState;
        this.sortingView = sortingView;
        this.refreshLayout = refreshLayout;
    }
    
    public abstract void setWords(final LanguageWords p0);
}
