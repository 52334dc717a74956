/*
 * Binds the attachment item layout, in which the image view is mapped to slot 1 and the root
 * container sits in slot 0. Both are handed to the parent binding, and the class then tracks a
 * single dirty bit. The layout declares no bound variables, so executeBindings only clears the
 * flag and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;

public final class AttachmentItemBinding extends ImageCardBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts with all bits set (-1) so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_attachment, 1);
    }

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null,
                VIEW_ID_MAP));
    }

    private AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped array has 2 slots: index 0 is the root container and index 1 is the image
        // view listed in VIEW_ID_MAP.
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0]);

        // Clears the tag that data binding leaves on the view after mapping, so the view carries
        // no leftover binding tag.
        this.container.setTag(null);

        this.setRootTag(root);

        // Sets the only dirty bit and schedules the first, empty binding pass.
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
