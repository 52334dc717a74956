/*
 * Concrete binding for a section layout holding a separator line, a title and a list, all found by
 * id. It declares no variables, so setVariable() rejects every id and each binding pass only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class SectionBinding extends RecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.separator_line, 1);
        sViewsWithIds.put(R.id.tv_section_title, 2);
        sViewsWithIds.put(R.id.rv_square_images, 3);
    }

    public SectionBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root layout at 0 plus the three id-mapped views at 1 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes the list first, then the separator and title, so the casts follow
        // that order rather than slot order.
        super(bindingComponent, view, (RecyclerView)bindings[3], (View) bindings[1], (ElmerioTextView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized(this){
            dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Setting 1 makes hasPendingBindings() report a pending pass until executeBindings() clears it.
     */
    public void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
