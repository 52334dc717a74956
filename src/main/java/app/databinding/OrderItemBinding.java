/*
 * Binds the order cell. The constructor finds ten views, passes seven of them to ItemTextBinding
 * and registers itself on the root. These seven are the id and main containers and the order id,
 * items, price, status and time texts. No layout variables exist, so the only state is a dirty bit
 * that invalidateAll sets to 1 and executeBindings clears without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public final class OrderItemBinding extends ItemTextBinding {
    /**
     * Inflates cell_order. The implicit cast throws ClassCastException if that layout maps to
     * another binding class.
     */
    public static OrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_order, root, attachToRoot);
    }

    /**
     * Ids for slots 1 to 9. Slot 0, the outer FrameLayout, is absent and is matched by tag.
     */
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the FrameLayout at 0 and the nine ids in viewIndices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndices));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in this order: id container, main view, order id, items,
        // price, status, time, which is not slot order. Several arguments share a type, so a
        // swapped index would compile and bind the wrong view.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (ElmerioTextWithIconView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[3]);
        this.dirtyFlags = -1;
        ConstraintLayout priceContainer = (ConstraintLayout) bindings[7];
        View divider = (View) bindings[4];
        ((FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.main_view, 1);
        sparseIntArray.put(R.id.id_container, 2);
        sparseIntArray.put(R.id.tv_time, 3);
        sparseIntArray.put(R.id.view, 4);
        sparseIntArray.put(R.id.tv_order_id, 5);
        sparseIntArray.put(R.id.tv_order_items, 6);
        sparseIntArray.put(R.id.price_container, 7);
        sparseIntArray.put(R.id.tv_status, 8);
        sparseIntArray.put(R.id.tv_price, 9);
    }

    /**
     * Only resets the bit, because no view takes data from this binding.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
