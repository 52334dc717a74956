/*
 * Binds an ordered-product row layout that has no variables. mapBindings locates nineteen id-only
 * views, from the product image and name through the reservation, option, code, attachment,
 * quantity, price and total views, and slot 0 is the FrameLayout root. Fifteen of these views are
 * handed to the base class. executeBindings only clears the dirty flag, so every value shown in
 * the row must be written through the base class fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

public final class OrderProductBinding extends BaseOrderItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 19 each hold an id-only view; slots 13 to 16 (the view, the price container
        // and both guide lines) are located but not handed to the base constructor.
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.container_product_info, 2);
        sViewsWithIds.put(R.id.iv_product, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_reservation_title, 5);
        sViewsWithIds.put(R.id.tv_reservation, 6);
        sViewsWithIds.put(R.id.tv_product_option_title, 7);
        sViewsWithIds.put(R.id.tv_product_option, 8);
        sViewsWithIds.put(R.id.tv_code_title, 9);
        sViewsWithIds.put(R.id.tv_code, 10);
        sViewsWithIds.put(R.id.tv_attachment, 11);
        sViewsWithIds.put(R.id.rv_attachment, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.container_price, 14);
        sViewsWithIds.put(R.id.guide_line_33, 15);
        sViewsWithIds.put(R.id.guide_line_66, 16);
        sViewsWithIds.put(R.id.tv_quantity, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_total, 19);
    }

    public OrderProductBinding(DataBindingComponent bindingComponent, View root) {
        // The 20 slots are the root plus the nineteen id-only entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private OrderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.elmerio.widgets.ElmerioTextView) bindings[11]
                , (com.elmerio.widgets.ElmerioTextView) bindings[10]
                , (com.elmerio.widgets.ElmerioTextView) bindings[9]
                , (com.elmerio.widgets.ElmerioTextView) bindings[18]
                , (com.elmerio.widgets.ElmerioTextView) bindings[4]
                , (com.elmerio.widgets.ElmerioTextView) bindings[8]
                , (com.elmerio.widgets.ElmerioTextView) bindings[7]
                , (com.elmerio.widgets.ElmerioTextView) bindings[17]
                , (com.elmerio.widgets.ElmerioTextView) bindings[6]
                , (com.elmerio.widgets.ElmerioTextView) bindings[5]
                , (com.elmerio.widgets.ElmerioTextView) bindings[19]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets DataBindingUtil find it from the row view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There are no variables, so one bit just keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is all that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
