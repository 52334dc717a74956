/*
 * Binds an address row layout that has no data variables. The constructor finds six views by id,
 * hands them to the superclass and tags the root view with this binding. Because no variable is
 * ever accepted, the dirty flag only records whether a rebind was requested until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class AddressItemBinding
        extends IconTextBinding3 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root layout, so the six ids take slots 1 through 6.
     */
    public static final SparseIntArray viewIdMap =
            new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending before its first pass. invalidateAll then sets
     * it to 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.elmerioIcons, 1);
        viewIdMap.put(R.id.tv_address_name, 2);
        viewIdMap.put(R.id.tv_is_open, 3);
        viewIdMap.put(R.id.tv_address_details, 4);
        viewIdMap.put(R.id.btn_details, 5);
        viewIdMap.put(R.id.btn_options, 6);
    }

    public AddressItemBinding(
            DataBindingComponent deps,
            View rootView) {
        // The 7 is the slot count: the root plus the six mapped ids.
        this(deps, rootView, ViewDataBinding.mapBindings(deps,
                rootView, 7, null,
                viewIdMap));
    }

    private AddressItemBinding(
            DataBindingComponent deps,
            View rootView,
            Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them, not in slot order.
        // For example, slot 5 (btn_details) goes first and slot 1 (elmerioIcons) goes third.
        super(deps, rootView, (ElmerioTextView) bindings[5],
                (ElmerioIcons) bindings[6],
                (ElmerioIcons) bindings[1],
                (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[2],
                (ElmerioTextView) bindings[3]);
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
        // Returns false for every id, so no layout variable can be set on this binding.
        return false;
    }
}
