/*
 * Binds a three-step indicator layout. Three point views, three name labels and two connecting
 * lines are found by id and passed to the superclass. It has no variables, so the binding only
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class StepsBinding extends MultiViewBinding {
    public static final SparseIntArray viewIdMap =
            new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true before any pass; executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1;

    static {
        // The ids take slots 1 to 8 and slot 0 is the root, which gives the count of 9 passed to
        // mapBindings.
        viewIdMap.put(R.id.first_point_view, 1);
        viewIdMap.put(R.id.tv_first_name, 2);
        viewIdMap.put(R.id.second_point_view, 3);
        viewIdMap.put(R.id.tv_second_name, 4);
        viewIdMap.put(R.id.third_point_view, 5);
        viewIdMap.put(R.id.tv_third_name, 6);
        viewIdMap.put(R.id.first_line, 7);
        viewIdMap.put(R.id.second_line, 8);
    }

    public StepsBinding(
            DataBindingComponent deps,
            View rootView) {
        this(deps, rootView, ViewDataBinding.mapBindings(deps,
                rootView, 9, null, viewIdMap));
    }

    private StepsBinding(
            DataBindingComponent deps,
            View rootView,
            Object[] bindings) {
        // The superclass takes the views in its own order: first_line (7), first point (1), root
        // (0), second_line (8), second and third points (3, 5), then the three labels (2, 4, 6).
        super(deps, rootView, (View) bindings[7],
                (View) bindings[1], (ConstraintLayout) bindings[0],
                (View) bindings[8], (View) bindings[3],
                (View) bindings[5], (ElmerioTextView) bindings[2],
                (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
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
        // No variable ids are accepted.
        return false;
    }
}
