/*
 * Binds a section made of a separator line, a title and a RecyclerView, all found through
 * VIEW_ID_MAP, and hands them to RecyclerBinding2. With no variables or expressions, the binding
 * cycle only sets and clears one dirty flag.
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

public final class SectionRecyclerBinding extends RecyclerBinding2 {
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseArray = new SparseIntArray();
        // Slots 1 to 3 come from IDs. Slot 0, the root ConstraintLayout, is found without one, so
        // mapBindings is asked for 4 slots.
        sparseArray.put(R.id.separator_line, 1);
        sparseArray.put(R.id.tv_section_title, 2);
        (VIEW_ID_MAP = sparseArray).put(R.id.recycler_view, 3);
    }

    public SectionRecyclerBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, SectionRecyclerBinding.VIEW_ID_MAP));
    }

    private SectionRecyclerBinding(final DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        // The base expects the list first and then the separator and title, so slot 3 is passed
        // before slots 1 and 2.
        super(bindingComponent, view, (RecyclerView)bindings[3], (View)bindings[1], (ElmerioTextView)bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
