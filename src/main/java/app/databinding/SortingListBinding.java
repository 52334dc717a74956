/*
 * Abstract binding for a product list with sorting, holding a loading view, an empty state, a
 * recycler view, a sorting view and a swipe-refresh layout, along with a words variable and a
 * public fragment reference.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class SortingListBinding extends ViewDataBinding {
    public static SortingListBinding inflate(android.view.LayoutInflater inflater) {
        // Builds the binding from fragment_products_category with no parent and without attaching
        // the root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_products_category, null, false);
    }
    public static final int sDefaultFlag = 0;
    /**
     * This field is public and not final, so it can be read through getWords or accessed directly.
     */
    public LanguageWords mWords;
    public final ConstraintLoadingView loadingView;
    public final EmptyStateView emptyStateView;
    public final RecyclerView recyclerView;
    public final SortingView sortingContainer;
    public final SwipeRefreshLayout refreshLayout;
    
    public SortingListBinding(final Object o, final View view, final ConstraintLoadingView loadingView, final EmptyStateView emptyStateView, final RecyclerView recyclerView, final SortingView sortingContainer, final SwipeRefreshLayout refreshLayout) {
        super(o, view, 0);
        this.loadingView = loadingView;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.sortingContainer = sortingContainer;
        this.refreshLayout = refreshLayout;
    }
    
    /**
     * Subclasses implement this setter; getWords below returns mWords directly, which is null
     * until it is assigned.
     */
    public abstract void setWords(final LanguageWords p0);

    public LanguageWords getWords() {
        return mWords;
    }

    /** The screen that shows this list. */
    public androidx.fragment.app.Fragment frag;
}
