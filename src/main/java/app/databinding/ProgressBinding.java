/*
 * Binds a loading layout whose single child frame is found by id and given to the superclass. The
 * static inflate helper creates it through DataBindingUtil with a parent chosen by the caller. No
 * variables are bound, so the dirty flag only tells whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

public final class ProgressBinding extends FrameBinding {
    /**
     * root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, the parent
     * only supplies layout params.
     */
    public static ProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_constraint_loading, root, attachToRoot);
    }

    public static final SparseIntArray viewIdMap =
            new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The frame takes slot 1 because slot 0 is the root, which gives the count of 2 below.
        viewIdMap.put(R.id.progressParContainer, 1);
    }

    public ProgressBinding(
            DataBindingComponent deps,
            View rootView) {
        this(deps, rootView, ViewDataBinding.mapBindings(deps,
                rootView, 2, null,
                viewIdMap));
    }

    private ProgressBinding(
            DataBindingComponent deps,
            View rootView,
            Object[] bindings) {
        super(deps, rootView, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Leaves the binding pending, with the flag at 1, until the first executeBindings resets
        // it.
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
        // Returns false for every id, since nothing can be bound.
        return false;
    }
}
