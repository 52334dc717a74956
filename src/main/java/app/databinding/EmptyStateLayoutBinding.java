/*
 * Binds an empty-state layout that has no bound variables. The constructor maps the root container
 * and three views by ID, passes them to IconHeaderBinding, registers itself on the root and
 * requests a first rebind. A single dirty bit records a pending pass. executeBindings just clears
 * it, so the icon, title and message keep whatever the layout or other code sets. The bit is
 * guarded by the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class EmptyStateLayoutBinding extends IconHeaderBinding {

    /**
     * Icon, title and message take slots 1 to 3, and slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.tv_empty_state_icon, 1);
        sparseIntArray.put(R.id.tv_empty_state_title, 2);
        sparseIntArray.put(R.id.tv_empty_state_message, 3);
        sViewsWithIds = sparseIntArray;
    }

    public long mDirtyFlags;

    public EmptyStateLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EmptyStateLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Argument order is container 0, icon 1, message 3, title 2, so message and title are
        // swapped relative to slot order.
        super(bindingComponent, root, (LinearLayout) bindings[0], (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // container is the root LinearLayout from slot 0. Its tag is cleared after mapping.
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 placeholder with 1 and schedules the first pass.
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
