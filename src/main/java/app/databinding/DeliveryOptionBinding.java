/*
 * Binds a delivery-type row layout that has no variables. The constructor maps four view slots
 * into the base class, clears the root's tag and registers the binding on the root. The rest of
 * the class only manages the dirty flag, and executeBindings touches no view, so the row's content
 * must be set directly through the base class fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

public final class DeliveryOptionBinding extends BaseQuantityBinding {
    public static DeliveryOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The caller supplies the parent and the attach flag, so the row can be inflated into a
        // list or container without being attached at once.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_delivery_type, root, attachToRoot);
    }


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are id-only views, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tv_delivery_icon, 1);
        sViewsWithIds.put(R.id.tv_delivery_name, 2);
        sViewsWithIds.put(R.id.ic_check, 3);
    }

    public DeliveryOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DeliveryOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.elmerio.widgets.ElmerioIcons) bindings[3]
                , (com.elmerio.widgets.ElmerioIcons) bindings[1]
                , (com.elmerio.widgets.ElmerioTextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There are no variables, so one bit is enough; it only keeps hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
