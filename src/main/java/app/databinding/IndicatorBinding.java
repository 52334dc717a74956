/*
 * Binds a layout that holds a list and a count label, with no data variables. The constructor
 * finds both views by id, gives them to the superclass and tags the root with this binding. The
 * dirty flag only tracks whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class IndicatorBinding extends ListTextBinding {
    public static final SparseIntArray viewIdMap =
            new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root layout, so the list and the label take slots 1 and 2, which matches
        // the 3 passed to mapBindings.
        viewIdMap.put(R.id.rv_indicator, 1);
        viewIdMap.put(R.id.tv_count_indicator, 2);
    }

    public IndicatorBinding(
            DataBindingComponent deps,
            View rootView) {
        this(deps, rootView, ViewDataBinding.mapBindings(deps,
                rootView, 3, null,
                viewIdMap));
    }

    private IndicatorBinding(
            DataBindingComponent deps,
            View rootView,
            Object[] bindings) {
        super(deps, rootView, (RecyclerView) bindings[1],
                (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int bindingIndex, Object changedField,
            int flagIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id because the layout has no variables.
        return false;
    }
}
