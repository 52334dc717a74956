/*
 * Binding for the fragment_products_restaurant layout, a SwipeRefreshLayout root around the
 * rv_products list, both handed to the base. It declares no variables, so each pass only clears
 * the flag and setVariable declines every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.filahah.R;

public final class ProductsListBinding3 extends SwipeListBindingBase {
    public static ProductsListBinding3 inflate(android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the root view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_products_restaurant, null, false);
    }


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the list is found by id (slot 1); the root refresh layout is slot 0.
        sViewsWithIds.put(R.id.rv_products, 1);
    }

    public ProductsListBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ProductsListBinding3(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        // swipeToRefresh is the root view, so this clears the root's binding tag.
        this.swipeToRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is data-bound, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit, set so that hasPendingBindings reports true until the first pass.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return false;
    }
}
