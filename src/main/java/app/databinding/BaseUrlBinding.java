/*
 * Concrete binding for a form layout with a base-URL field, a store-ID field and a select button,
 * none of which receive bound values. The constructor maps the inflated tree into a four-slot
 * array, hands the button and both edit texts to the FormBinding superclass, then invalidates
 * itself. There are no variables, so each executeBindings pass only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

public final class BaseUrlBinding extends FormBinding {
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is left for the
     * tagged root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.et_base_url, 1);
        BaseUrlBinding.sViewsWithIds.put(R.id.et_store_id, 2);
        BaseUrlBinding.sViewsWithIds.put(R.id.btn_select_base_url, 3);
    }
    
    public BaseUrlBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, BaseUrlBinding.sViewsWithIds));
    }
    
    private BaseUrlBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (Button)array[3], (EditText)array[1], (EditText)array[2]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout)array[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is rejected with false, since this layout declares no variables.
        return false;
    }
}
