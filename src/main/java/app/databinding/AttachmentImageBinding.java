/*
 * Binds the upload-image cell layout to IconItemBinding. inflate returns an instance, and the
 * constructor collects five views by tag and by id, passes four of them to the superclass and
 * exposes two under extra names. The layout has no variables, so the only state is one dirty bit.
 * invalidateAll sets the bit and asks for a rebind, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioIcons;

public final class AttachmentImageBinding extends IconItemBinding {
    /**
     * The return is cast to this class, so cell_upload_image must map to AttachmentImageBinding or
     * the call throws ClassCastException.
     */
    public static AttachmentImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_upload_image, root, attachToRoot);
    }

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is not listed,
     * so that view is matched by tag rather than by id.
     */
    public static final SparseIntArray viewIndices;
    /**
     * Nonzero means a rebind is pending, and 1 is the only bit this layout uses.
     */
    public long dirtyFlags;
    /** The add placeholder and the remove icon under their layout ids, the names the image adapter reads. */
    public final ConstraintLayout addImageLayout;
    public final ElmerioIcons ivRemoveImage;

    public AttachmentImageBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, slots 0 to 4, which matches the highest index in viewIndices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private AttachmentImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[3], (ElmerioIcons) bindings[4], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Both fields alias views the superclass already holds, so the same view objects are
        // reachable under two names.
        this.addImageLayout = this.rootLayout;
        this.ivRemoveImage = this.iconView;
        ImageView imageView = (ImageView) bindings[2];
        // Clears the tag that mapBindings matched this view by.
        this.containerLayout.setTag((Object) null);
        // Registers this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.add_image_layout, 1);
        sparseIntArray.put(R.id.imageView, 2);
        sparseIntArray.put(R.id.iv_attachment, 3);
        sparseIntArray.put(R.id.iv_remove_image, 4);
    }

    /**
     * No view takes data from this binding, so a rebind only resets the bit. The lock pairs with
     * the write in invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change is ever reported as handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
