/*
 * Binds the input field item layout, whose root is a LinearLayout. mapBindings fills a three-slot
 * array from the id table, and the private constructor passes the edit text and label to the base
 * class. The dirty-flag methods only record that a rebind is pending, because there are no
 * variables or expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.elmerio.filahah.R;

public final class InputFieldBinding extends InputFieldBaseBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_section_input_field, 1);
        VIEWS_WITH_IDS.put(R.id.et_input_field, 2);
    }

    public InputFieldBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private InputFieldBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 is passed before slot 1 because the base constructor takes the edit text first
        // and the section label second, the reverse of their order in VIEWS_WITH_IDS.
        super(bindingComponent, root,
              (com.elmerio.widgets.ElmerioEditText) bindings[2],
              (com.elmerio.widgets.ElmerioTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flags makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
