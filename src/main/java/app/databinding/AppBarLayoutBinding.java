/*
 * Binds a toolbar layout that has no bound variables. The constructor finds the root and six views
 * by ID, passes five of them to ToolbarBaseBinding, registers itself on the root and requests a
 * first rebind. One dirty bit marks that a rebind is pending. executeBindings only clears that
 * bit, because nothing in the layout is computed from data. mDirtyFlags is read and written only
 * under the object's monitor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elmerio.filahah.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public final class AppBarLayoutBinding extends ToolbarBaseBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the IDs take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sparseIntArray.put(R.id.toolbar_container, 2);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.tv_tile, 4);
        sparseIntArray.put(R.id.iv_logo, 5);
        sparseIntArray.put(R.id.main_view, 6);
        sViewsWithIds = sparseIntArray;
    }

    public long mDirtyFlags;

    public AppBarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at index 0 and the six mapped IDs at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AppBarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: logo from slot 5,
        // loading view from 6, toolbar from 3, container from 2, title from 4.
        super(bindingComponent, root, (ImageView) bindings[5], (ConstraintLoadingView) bindings[6], (Toolbar) bindings[3], (LinearLayout) bindings[2], (ElmerioTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 set above with 1 and schedules the first binding pass, so
        // hasPendingBindings reports true until that pass runs.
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
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
