/*
 * Concrete binding for a layout holding a RecyclerView of images and a pager indicator. The public
 * constructor lets mapBindings collect three views: slot 0 is the root, and slots 1 and 2 are the
 * ids listed in VIEW_IDS, which go to the parent. Since nothing is bound, the dirty-flag methods
 * only track whether a rebind is still pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

/**
 * Binding with no variables: rv_images and the indicator are only looked up by id, so executeBindings() just
 * clears the flags.
 */
public final class ImagesPagerBinding extends PagerIndicatorListBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills; every slot number must stay
     * below the count of 3 given in the constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rv_images, 1);
        sparseIntArray.put(R.id.pager_indicator, 2);
    }

    public ImagesPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ImagesPagerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (PagerIndicator) objArr[2], (RecyclerView) objArr[1]);
        // All bits set until invalidateAll() in the constructor replaces them with the single bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
