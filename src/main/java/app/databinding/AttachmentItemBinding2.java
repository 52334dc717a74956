/*
 * Binds a layout that holds an attachment image and two text views, and passes the texts in slots
 * 2 and 3 to TextPairBinding. It has no layout variables, so it keeps a single dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class AttachmentItemBinding2 extends TextPairBinding {
    /**
     * Ids of the image and the two texts, mapped to slots 1 to 3. Slot 0, the outer
     * ConstraintLayout, is not listed and is matched by tag.
     */
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    public AttachmentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the unlisted slot 0 plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private AttachmentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.iv_attachment_image, 1);
        sparseIntArray.put(R.id.tv_attachment_name, 2);
        sparseIntArray.put(R.id.tv_open_attachment, 3);
    }

    /**
     * Only clears the flag, because no view is filled from this binding.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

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
     * No observable fields are tracked, so this always answers false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist, so every id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
