package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

/**
 * Binding with no variables: rv_images and the indicator are only looked up by id, so b() just
 * clears the flags.
 */
public final class ImagesPagerBinding extends PagerIndicatorListBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rv_images, 1);
        sparseIntArray.put(R.id.pager_indicator, 2);
    }

    public ImagesPagerBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // Three slots: the root at 0 and the two ids mapped below.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ImagesPagerBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (PagerIndicator) objArr[2], (RecyclerView) objArr[1]);
        // All bits set until i() in the constructor replaces them with the single bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void b() {
        // Nothing is bound, so executing only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int i, Object obj, int i2) {
        // No observed fields, so no change is ever accepted.
        return false;
    }
}
