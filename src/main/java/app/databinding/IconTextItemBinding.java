/*
 * Binds a single row made of a start icon and a name text inside a root ConstraintLayout. The
 * layout has no bound variables, so one dirty bit only marks whether the empty binding pass has
 * run, and setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class IconTextItemBinding extends IconTextBinding2 {
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll sets bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_start_icon, 1);
        VIEW_ID_MAP.put(R.id.tv_name, 2);
    }

    public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null,
                VIEW_ID_MAP));
    }

    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 2 the name text and slot 1 the start icon, as placed
        // by VIEW_ID_MAP.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ElmerioTextView) bindings[2], (ElmerioIcons) bindings[1]);

        // The root, held by the parent as cardView, has the tag left by view mapping cleared.
        this.cardView.setTag(null);

        this.setRootTag(root);

        // Schedules the first pass, which only resets the flag to zero.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int monitoreDirty) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
