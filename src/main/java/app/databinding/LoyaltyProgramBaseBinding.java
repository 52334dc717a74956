/*
 * Abstract base for a list screen binding that holds a RecyclerView, a SwipeRefreshLayout and a
 * view model variable. It reserves one observable local field slot, unlike the other base bindings
 * here, which reserve none.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;

public abstract class LoyaltyProgramBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Nothing here assigns it. A subclass's setViewModel is the declared way to supply it.
     */
    public LoyaltyProgramViewModel viewModel;

    public LoyaltyProgramBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // 1 reserves one observable local field slot for ViewDataBinding to track.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the view model and schedule a refresh.
     */
    public abstract void setViewModel(LoyaltyProgramViewModel viewModel);
}
