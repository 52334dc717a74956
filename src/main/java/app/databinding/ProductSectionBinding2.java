/*
 * Binds the products slider section by locating its separator, title, show-all text, barrier and
 * product list through VIEW_ID_MAP, and passes four of them to AutofitBinding. There are no
 * variables or expressions, so invalidateAll sets the dirty flag and executeBindings clears it
 * without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

import me.grantland.widget.AutofitTextView;

public final class ProductSectionBinding2 extends AutofitBinding {
    /**
     * Inflates view_products_slider through DataBindingUtil, so that layout must be registered to
     * this binding class or the inferred cast fails.
     */
    public static ProductSectionBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_products_slider, root, attachToRoot);
    }

    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseArray = new SparseIntArray();
        // Slots 1 to 5 come from these IDs and slot 0 is the root, which gives the array size of 6
        // used in the constructor.
        sparseArray.put(R.id.separator_line, 1);
        sparseArray.put(R.id.tv_section_title, 2);
        sparseArray.put(R.id.tv_show_all, 3);
        sparseArray.put(R.id.barrier, 4);
        (VIEW_ID_MAP = sparseArray).put(R.id.rv_products, 5);
    }

    public ProductSectionBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ProductSectionBinding2.VIEW_ID_MAP));
    }

    private ProductSectionBinding2(final DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        // The base takes the list first, then the separator, title and show-all text, so the slots
        // are not passed in numeric order.
        super(bindingComponent, view, (RecyclerView)bindings[5], (View)bindings[1], (AutofitTextView)bindings[2], (ElmerioTextView)bindings[3]);
        final Barrier barrier = (Barrier)bindings[4];
        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // There are no variables, so every id is refused.
        return false;
    }
}
