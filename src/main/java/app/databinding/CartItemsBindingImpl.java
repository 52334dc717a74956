/*
 * Binds a layout with a RecyclerView, a divider and an empty-state label: the label string from
 * setLabel or setVariable goes into the empty label, and the divider is painted with the app's
 * primary color. Setters set bits in mDirtyFlags and request a rebind, and executeBindings takes
 * and clears those bits under the lock, then updates only the views whose bits are set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;
import a0.ViewUtils;

public final class CartItemsBindingImpl extends StringListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with these ids carry no binding tag, so mapBindings puts them into these slots by
        // id; the divider and empty label, at slots 1 and 2, are found by their tags instead.
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.rv_items, 4);
    }

    /**
     * Bit 0 means the label changed and bit 1 asks for a full refresh; starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public CartItemsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private CartItemsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (RecyclerView) objArr[4], (View) objArr[1], (ElmerioTextView) objArr[2]);
        Barrier barrier = (Barrier) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.divider.setTag(null);
        this.emptyLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.label;
        // Mask 3 covers both the label bit and the full-refresh bit, so the text is also written
        // on the first pass even if no label was ever set.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.emptyLabel, str);
        }
        // The primary color is read only on a full refresh, so a later color change reaches the
        // divider only after invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.divider.setBackground(new ColorDrawable(ViewUtils.getPrimaryColor()));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
