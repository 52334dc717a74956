/*
 * A data binding with no variables over the quick order layout. The root is found by its binding
 * tag and three text views by id, all placed by index and handed to the base class in its own
 * order. invalidateAll then schedules a first pass that only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

import com.elmerio.filahah.R;

/**
 * Binding of the quick order view (view_quick_order), the StatusBaseBinding that the product's quick-checkout box
 * styles: the box, its button, subtitle and title. It binds no variables, so executeBindings() only clears the flags.
 */
public final class ViewQuickOrderBinding extends StatusBaseBinding {
    /**
     * mapBindings puts a view carrying one of these ids into the given slot, so those views need
     * no binding tag; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.tv_main_title, 3);
    }

    public ViewQuickOrderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ViewQuickOrderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base-class order differs from the slot order: slot 1 goes first, the root in slot 0
        // second, then slots 2 and 3.
        super(bindingComponent, view, (ElmerioTextView) bindings[1], (ConstraintLayout) bindings[0],
                (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
