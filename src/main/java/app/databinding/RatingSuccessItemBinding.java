package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

/**
 * Binding for a row with start and end icons, a name and a rating label; it has no variables, so
 * only the initial pass ever runs.
 */
public final class RatingSuccessItemBinding extends IconsBaseBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * All bits set means nothing has been bound yet; invalidateAll() narrows it to the single initial bit.
     */
    public long dirtyFlags = -1L;

    public RatingSuccessItemBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's views are mapped once and handed on to the base binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_INDEXES));
    }

    private RatingSuccessItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indexes passed here must match VIEW_INDEXES; views without an id entry are not
        // mapped and stay null.
        super(bindingComponent, view, (ElmerioIcons) bindings[4], (ElmerioTextView) bindings[2], (ElmerioTextWithIconView) bindings[3], (ElmerioIcons) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, so executeBindings() has nothing to apply beyond
            // clearing it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        VIEW_INDEXES.put(R.id.tv_start_icon, 1);
        VIEW_INDEXES.put(R.id.tv_name, 2);
        VIEW_INDEXES.put(R.id.tv_rating_successful, 3);
        VIEW_INDEXES.put(R.id.tv_end_icon, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
