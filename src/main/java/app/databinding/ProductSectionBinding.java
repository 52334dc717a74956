/*
 * Holds a section layout with a separator line, an auto-fitting section title, a show-all text, a
 * barrier and a product recycler view, and binds no data. The static inflate helper builds the
 * view_recycler_with_section layout through DataBindingUtil, which creates this binding for it.
 * Dirty bit 1 is only a full-refresh marker; executeBindings just clears it, and setVariable
 * accepts no id.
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

public final class ProductSectionBinding extends AutofitTextBinding {
    /**
     * Passes root and attachToRoot straight to DataBindingUtil; with attachToRoot false, the
     * caller must add the returned root view itself.
     */
    public static ProductSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_recycler_with_section, root, attachToRoot);
    }


    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray values = new SparseIntArray();
        sViewsWithIds = values;
        // The ids fill slots 1 to 5; slot 0 is the root layout.
        values.put(R.id.separator_line, 1);
        values.put(R.id.tv_section_title, 2);
        values.put(R.id.tv_show_all, 3);
        values.put(R.id.barrier, 4);
        values.put(R.id.rv_products, 5);
    }

    public ProductSectionBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the view array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductSectionBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // The parent gets the recycler view (5), the separator (1), the title (2) and the show-all
        // text (3).
        super(bindingComponent, root, (RecyclerView) values[5], (View) values[1], (AutofitTextView) values[2], (ElmerioTextView) values[3]);
        Barrier barrier = (Barrier) values[4];
        dirtyFlags = -1;
        ((ConstraintLayout) values[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions, a pass only clears the flag, so hasPendingBindings then returns
        // false.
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
