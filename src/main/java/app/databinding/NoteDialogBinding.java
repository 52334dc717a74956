/*
 * Binding for the bottom_sheet_fragment_add_cuopon layout that only locates its three views (a
 * label, a note editor and a send view) and exposes them through the base. It has no variables, so
 * a binding pass just clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public final class NoteDialogBinding extends SimpleFormBindingBase {
    public static NoteDialogBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_add_cuopon, null, false);
    }


    /**
     * Maps the three ids to slots 1 to 3; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_write_note, 1);
        sViewsWithIds.put(R.id.et_note, 2);
        sViewsWithIds.put(R.id.btn_send_cuopon, 3);
    }

    public NoteDialogBinding(DataBindingComponent component, View view) {
        // Four slots cover indexes 0 through 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private NoteDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ElmerioTextView) bindings[3], (ElmerioEditText) bindings[2], (ElmerioTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is all a pass does, and
            // hasPendingBindings turns false afterwards.
            this.mDirtyFlags = 0;
            return;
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
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next pass.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
