/*
 * Binds the cart-row layout by locating its views and handing them to CartItemBindingBase. There
 * are no variables or expressions, so the binding cycle only sets and clears a dirty flag.
 * VIEW_ID_MAP gives each view ID a slot in the array that mapBindings fills, while slots 0 and 1,
 * the root and content layouts, are found by binding tags. Each slot is cast to a widget type, so
 * the layout must keep those IDs on views of matching types or construction fails with a
 * ClassCastException.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import me.grantland.widget.AutofitTextView;

public final class CartProductItemBinding extends CartItemBindingBase {
    /**
     * Built once when the class loads and shared by every instance as the ID-to-slot table passed
     * to mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Set to 1 by invalidateAll and reset to 0 only by executeBindings; with no variables, nothing
     * else changes it.
     */
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.quantity_view, 2);
        sparseArray.put(R.id.container_product_info, 3);
        sparseArray.put(R.id.iv_product, 4);
        sparseArray.put(R.id.tv_product_name, 5);
        sparseArray.put(R.id.container_price, 6);
        sparseArray.put(R.id.tv_Price, 7);
        sparseArray.put(R.id.tv_previous_price, 8);
        sparseArray.put(R.id.tv_discount_name, 9);
        sparseArray.put(R.id.tv_weight, 10);
        sparseArray.put(R.id.barrier, 11);
        sparseArray.put(R.id.rv_selected_option, 12);
        sparseArray.put(R.id.edit_options_container, 13);
        sparseArray.put(R.id.tv_items_count, 14);
        sparseArray.put(R.id.tv_product_option, 15);
        sparseArray.put(R.id.line_gray, 16);
        sparseArray.put(R.id.tv_total, 17);
        sparseArray.put(R.id.price_container, 18);
        sparseArray.put(R.id.guide_line_66, 19);
        sparseArray.put(R.id.tv_write_note, 20);
        sparseArray.put(R.id.tv_upload_image, 21);
        sparseArray.put(R.id.btn_delete, 22);
        (VIEW_ID_MAP = sparseArray).put(R.id.tv_icon, 23);
    }

    public CartProductItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size 24 must exceed the largest mapped slot, which is 23.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, CartProductItemBinding.VIEW_ID_MAP));
    }

    private CartProductItemBinding(final DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        // Slot 2 is an included layout, so its root view is wrapped with
        // QuantityControlBinding.bind, and quantityLayout becomes null when that view was not
        // found.
        super(bindingComponent, view, (ElmerioIcons)bindings[22], (ConstraintLayout)bindings[3], (LinearLayout)bindings[13], (ShapeableImageView)bindings[4], (View)bindings[16], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1], (QuantityControlBinding)(bindings[2] != null ? QuantityControlBinding.bind((View)bindings[2]) : null), (RecyclerView)bindings[12], (ElmerioTextWithIconView)bindings[9], (ElmerioTextView)bindings[14], (ElmerioTextView)bindings[8], (ElmerioTextView)bindings[7], (ElmerioTextView)bindings[5], (AutofitTextView)bindings[15], (ElmerioTextView)bindings[17], (ElmerioAutoTextSizeView)bindings[21], (ElmerioTextView)bindings[10], (ElmerioAutoTextSizeView)bindings[20], (ConstraintLayout)bindings[18], (ElmerioIcons)bindings[23]);
        // Barrier, guideline and slot 6 are resolved but not passed on, so the
        // base class never sees them.
        final Barrier barrier = (Barrier)bindings[11];
        final ElmerioIcons elmerioIcons = (ElmerioIcons)bindings[22];
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[6];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[3];
        final LinearLayout linearLayout = (LinearLayout)bindings[13];
        final Guideline guideline = (Guideline)bindings[19];
        final ShapeableImageView shapeableImageView = (ShapeableImageView)bindings[4];
        final View lineGray = (View)bindings[16];
        final ConstraintLayout constraintLayout3 = (ConstraintLayout)bindings[0];
        final ConstraintLayout priceContainer = (ConstraintLayout)bindings[18];
        Object bind;
        if (bindings[2] != null) {
            bind = QuantityControlBinding.bind((View)bindings[2]);
        }
        else {
            bind = null;
        }
        // Immediately replaced by invalidateAll below, which leaves the value 1.
        this.mDirtyFlags = -1;
        // Only the two layouts located by tag have their tags cleared; views found through
        // VIEW_ID_MAP keep theirs.
        this.rootLayout.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        // Registering the binding on the root view lets the data binding library return this
        // instance for that view later.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass only resets the flag that invalidateAll set, which
            // makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields were registered, because the base passes 0, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because this layout declares no variables.
        return false;
    }
}
