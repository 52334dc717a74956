/*
 * Keeps references to a comments list screen's RecyclerView, its SwipeRefreshLayout and the root
 * ConstraintLayout, plus the view model variable that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;

public abstract class AllCommentsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout rootLayout;

    public AllCommentsViewModel viewModel;

    public AllCommentsBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
        // The 1 passed to the base constructor reserves one slot for an observable that an
        // implementation can register and rebind on when it changes.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }


    public abstract void setViewModel(AllCommentsViewModel viewModel);
}
