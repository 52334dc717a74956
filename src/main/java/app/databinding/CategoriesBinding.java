/*
 * Binds the categories screen. Slot 0 is a ConstraintLoadingView, and it wraps a
 * SwipeRefreshLayout and the categories RecyclerView, all three handed to LoadingListBinding. No
 * data flows into the views, so the single dirty bit only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.filahah.R;
import com.elmerio.view.ConstraintLoadingView;

public final class CategoriesBinding extends LoadingListBinding {
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    public CategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the loading view at 0 matched by tag, the refresh layout at 1 and the list at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLoadingView) bindings[0], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to find the loading view.
        this.loadingView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit to 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh, 1);
        sparseIntArray.put(R.id.rv_categories, 2);
    }

    /**
     * Only clears the flag, because no view is written here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
