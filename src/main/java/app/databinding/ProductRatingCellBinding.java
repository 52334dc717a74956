/*
 * Concrete binding for a rating cell: mapBindings fills seven slots, five of which go to the base
 * as the left, right, container, label and bottom views. executeBindings gives four of those views
 * a rounded background colored from light_border. There are no variables or observable fields, so
 * the only dirty bit is 1, which invalidateAll sets.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

import app.util.AppHelpers;

public final class ProductRatingCellBinding extends RatingCellBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.iv_product, 5);
        sparseIntArray.put(R.id.stars_container, 6);
    }

    public ProductRatingCellBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private ProductRatingCellBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order is 3 left, 4 right, 0 container, 2 label and 1 bottom, matching the base
        // constructor's parameter order.
        super(bindingComponent, view, (View) objArr[3], (View) objArr[4], (ConstraintLayout) objArr[0], (TextView) objArr[2], (View) objArr[1]);
        // Every bit is set until invalidateAll below replaces the flags with bit 1.
        this.mDirtyFlags = -1L;
        this.leftView.setTag(null);
        this.rightView.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        this.bottomView.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll(), so this styling runs once per full bind, never on later
        // passes.
        if ((j & 1) != 0) {
            // Each view's color is resolved through getColorFromResource on that view; the label
            // and bottom view pass 1.0f as the third argument, where the left and right views pass
            // 0.0f.
            View view = this.leftView;
            AppHelpers.applyRoundedBackground(view, getColorFromResource(view, R.color.light_border), 0.0f, 0, 16.0f, 0.0f, 0.0f, 0);
            View view2 = this.rightView;
            AppHelpers.applyRoundedBackground(view2, getColorFromResource(view2, R.color.light_border), 0.0f, 0, 16.0f, 0.0f, 0.0f, 0);
            TextView textView = this.label;
            AppHelpers.applyRoundedBackground(textView, getColorFromResource(textView, R.color.light_border), 1.0f, 0, 16.0f, 0.0f, 0.0f, 0);
            View view3 = this.bottomView;
            AppHelpers.applyRoundedBackground(view3, getColorFromResource(view3, R.color.light_border), 1.0f, 0, 16.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
