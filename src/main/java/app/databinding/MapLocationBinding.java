/*
 * Binds a map location layout that has no variables. Three slots are mapped, the select button,
 * loading view and map view go to the superclass, and the tagged view's layout tag is cleared.
 * executeBindings only clears the dirty flags and setVariable rejects every id, so this class sets
 * nothing on these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elmerio.filahah.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public final class MapLocationBinding extends MapBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.btn_select_location, 2);
    }

    public MapLocationBinding(DataBindingComponent component, View view) {
        // 3 slots: slot 0 comes from its layout tag, and slots 1 and 2 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private MapLocationBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ElmerioTextView) bindings[2], (ConstraintLoadingView) bindings[0],
                (MapView) bindings[1]);
        // Clears the tag that the layout left on the tagged view after mapping.
        loader.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing is bound; it only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers that this layout declares no variables.
        return false;
    }
}
