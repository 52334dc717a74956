/*
 * Binds a layout with an image, a play-overlay icon and a switch. It passes those three views to
 * the base binding and binds no variables. Because setVariable rejects every id and
 * executeBindings only clears the dirty flags, a binding pass writes nothing into the views; it
 * only marks the binding clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioIcons;

public final class Media3dBinding extends SwitchItemBaseBinding {

    /**
     * Holds the ids for slots 1 to 3 of the four-slot array; slot 0, the root layout, is found by
     * its tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        Media3dBinding.sViewsWithIds.put(R.id.iv_image, 1);
        Media3dBinding.sViewsWithIds.put(R.id.btn_play_overlay, 2);
        Media3dBinding.sViewsWithIds.put(R.id.switch_3d, 3);
    }

    public Media3dBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, Media3dBinding.sViewsWithIds));
    }

    private Media3dBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, (ElmerioIcons)mapBindings[2], (ImageView)mapBindings[1], (Switch)mapBindings[3]);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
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
            // Bit 0x1 is the only flag this binding uses; it marks one pending pass, which
            // executeBindings clears.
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
        return false;
    }
}
