/*
 * Maps a product card layout's views into the parent's fields and binds no data, so
 * executeBindings only clears the dirty flag. Eleven ids fill slots 1 to 11 of the view array, and
 * slot 0 is the root. The parent receives nine of these views. The only dirty bit, 1, is a
 * full-refresh marker set by invalidateAll, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public final class ProductCardBinding extends ProductInfoBinding {

    /**
     * Every view here is found by id, because the layout has no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray values = new SparseIntArray();
        sViewsWithIds = values;
        values.put(R.id.main_view, 1);
        values.put(R.id.vertical_guide_line, 2);
        values.put(R.id.iv_product, 3);
        values.put(R.id.tv_sold_out, 4);
        values.put(R.id.tv_main_title, 5);
        values.put(R.id.tv_sub_title, 6);
        values.put(R.id.price_container, 7);
        values.put(R.id.tv_previous_price, 8);
        values.put(R.id.tv_price, 9);
        values.put(R.id.tv_badge_count, 10);
        values.put(R.id.tv_calories, 11);
    }

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the view array, covering slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // The slot order here fixes which view each parent field gets, for example slot 3 for the
        // product image and slot 1 for the main view.
        super(bindingComponent, root, (ShapeableImageView) values[3], (ConstraintLayout) values[1], (ElmerioTextView) values[10], (ElmerioTextWithIconView) values[11], (ElmerioTextView) values[5], (ElmerioTextView) values[8], (ElmerioTextView) values[9], (ElmerioTextView) values[4], (ElmerioTextView) values[6]);
        LinearLayout priceContainer = (LinearLayout) values[7];
        Guideline guideline = (Guideline) values[2];
        dirtyFlags = -1;
        ((ConstraintLayout) values[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only marks the binding clean, so hasPendingBindings then
        // returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
