/*
 * Holds a RecyclerView and its SwipeRefreshLayout for a subclass binding. The constructor stores
 * each argument once and tells ViewDataBinding there are no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBindingBase extends ViewDataBinding {
    public static final int NONE;
    
    public final RecyclerView rvReferrals;
    
    public final SwipeRefreshLayout swipeToRefresh;

    static {
        NONE = 0;
    }

    public SwipeListBindingBase(Object object, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(object, view, 0);
        this.rvReferrals = recyclerView;
        this.swipeToRefresh = swipeRefreshLayout;
    }
}
