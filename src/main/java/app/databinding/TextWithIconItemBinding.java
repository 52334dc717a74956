/*
 * Concrete binding for a layout containing one icon-and-text action view found by id. It has no
 * variables or expressions, so setVariable() rejects every id and each binding pass only clears
 * the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextWithIconView;

public final class TextWithIconItemBinding extends TextWithIconBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.action_view, 1);
    }

    public TextWithIconItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root ConstraintLayout at 0 and action_view at 1 from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private TextWithIconItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ElmerioTextWithIconView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Storing the binding under the dataBinding tag on the root lets the library look it up
        // again from that view.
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
     * Marks a pass as pending so that the first call to hasPendingBindings() returns true.
     */
    public void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1L;
        }

        this.requestRebind();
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
