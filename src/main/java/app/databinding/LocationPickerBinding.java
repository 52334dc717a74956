/*
 * Binds a location picker layout with a search holder, a map and a confirm label; it takes no
 * variables and observes nothing. Only the rebind flag is kept. Construction and invalidateAll()
 * set bit 1 and executeBindings() clears it, so hasPendingBindings() turns false after the first
 * pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class LocationPickerBinding extends MapBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the app bar container; slots 2 to 4 are the ones handed to the base class.
        sViewsWithIds.put(R.id.app_bar_container, 1);
        sViewsWithIds.put(R.id.holder_autocomplete_fragment, 2);
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.tv_confirm_location, 4);
    }

    public LocationPickerBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots, with slot 0 the root LinearLayout.
        this(component, root, ViewDataBinding.mapBindings( component, root, 5, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private LocationPickerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,(FrameLayout) bindings[2],(MapView) bindings[3],(ElmerioTextView) bindings[4]);

        // Starts fully dirty so the first executeBindings() run clears the state.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag( null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Check if there is any dirty variable and if not return false;
        // If there is dirty variable, the return true
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable is registered, so no change is accepted.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
