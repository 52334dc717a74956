/*
 * Binds a product item layout that has no variables. Five slots are mapped, the image, name, price
 * and previous price views go to the superclass, and the root's layout tag is cleared.
 * executeBindings only clears the dirty flags and setVariable rejects every id, so this class
 * writes no content into the views it exposes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class ProductItemBinding extends ImageTextsBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_previous_price, 4);
    }

    public ProductItemBinding(DataBindingComponent component, View view) {
        // 5 slots: the root at 0 comes from its layout tag, and 1 to 4 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the order 1, 4, 3, 2 to match the superclass parameters, so keep
        // each cast matched to that signature when editing.
        super(component, view, (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        return false;
    }
}
