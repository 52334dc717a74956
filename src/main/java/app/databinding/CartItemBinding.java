/*
 * Binds a cart row onto the product summary base class. The static table maps view ids to slots 2
 * through 10, mapBindings() fills an eleven-slot array, and the constructor passes the typed slots
 * upward. When the view in slot 2 exists, it is wrapped in its own QuantityControlBinding. No view
 * depends on a variable, so the dirty value only records whether a rebind is pending, and a rebind
 * just resets it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class CartItemBinding extends ProductSummaryBinding {
    /**
     * Only slots 2 to 10 have entries here. Slot 0 is the root. Slot 1 is cast to ConstraintLayout
     * and tagged in the constructor, but it has no id in this table.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.quantity_view, 2);
        VIEW_IDS.put(R.id.iv_product, 3);
        VIEW_IDS.put(R.id.tv_product_name, 4);
        VIEW_IDS.put(R.id.constraintLayout, 5);
        VIEW_IDS.put(R.id.tv_product_price, 6);
        VIEW_IDS.put(R.id.tv_previous_price, 7);
        VIEW_IDS.put(R.id.barrier, 8);
        VIEW_IDS.put(R.id.line_gray, 9);
        VIEW_IDS.put(R.id.tv_quantity, 10);
    }

    /**
     * Eleven slots, indexes 0 through 10.
     */
    public CartItemBinding(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, VIEW_IDS)); }

    private CartItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slot 2 becomes a nested QuantityControlBinding only when mapBindings() found that view;
        // otherwise the base receives null. The remaining slots must follow the base constructor's
        // parameter order. Four of them are ElmerioTextView, so a swap still compiles but binds
        // the wrong text view.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[3], bindings[2] != null ? QuantityControlBinding.bind((View) bindings[2]) : null, (ElmerioTextView) bindings[7],
                (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[10]);
        Barrier barrier = (Barrier) bindings[8];
        ConstraintLayout priceLayout = (ConstraintLayout) bindings[5];
        View lineGray = (View) bindings[9];
        this.containerQuantity.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called after the base fields and tags are set, so the first rebind works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // There is nothing to bind, so only the flags are cleared, under the same lock as hasPendingBindings().
        synchronized (this)
        {
            // Resetting to 0 is what makes hasPendingBindings() return false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (this.mDirtyFlags != 0) { return true; }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 1 is the only value this binding ever marks.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so the method returns false for all of them.
        return false;
    }
}
