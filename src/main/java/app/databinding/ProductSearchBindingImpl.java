/*
 * Binds a product search layout with no variables: the search bar view and the product
 * RecyclerView are placed by id, the root LinearLayout by its binding tag, and executeBindings has
 * nothing to apply beyond clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

public final class ProductSearchBindingImpl extends SearchBarBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 must match the casts in the private constructor: 1 is the SearchBarView, 2
        // the RecyclerView.
        sViewsWithIds.put(R.id.search_bar_view, 1);
        sViewsWithIds.put(R.id.rv_products, 2);
    }

    public long mDirtyFlags = -1L;

    public ProductSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (RecyclerView) objArr[2], (SearchBarView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets bit 0 and requests a rebind, so hasPendingBindings stays true until
        // the first pass clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
