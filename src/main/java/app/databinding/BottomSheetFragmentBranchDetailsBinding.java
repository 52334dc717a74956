/*
 * A data binding with no variables over an eight-view layout. The constructor collects the tagged
 * views by index through mapBindings, hands them to the base class, clears their placeholder tags
 * and registers itself on the root. invalidateAll then schedules a first pass, and the flag
 * methods only track whether that pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

/**
 * Binding of the branch details bottom sheet (bottom_sheet_fragment_branch_details): the contact, working-hours
 * and map views; it binds no variables, so executeBindings() only clears the flags.
 */
public final class BottomSheetFragmentBranchDetailsBinding extends CategoryCardBaseBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true until executeBindings first runs.
     */
    public long mDirtyFlags = -1;

    public BottomSheetFragmentBranchDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, null));
    }

    private BottomSheetFragmentBranchDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.cardview.widget.CardView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[6], (com.elmerio.widgets.ElmerioTextView) bindings[1],
                (com.elmerio.widgets.ElmerioTextWithIconView) bindings[2], (com.elmerio.widgets.ElmerioTextWithIconView) bindings[3],
                (com.elmerio.widgets.ElmerioTextWithIconView) bindings[4], (com.elmerio.widgets.ElmerioTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Every index from 1 to 7 must be filled by a tagged view in the layout, or this call
        // throws on the null entry.
        for (int i = 1; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
