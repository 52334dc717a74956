/*
 * Concrete binding for a row with an icon, title, subtitle and date, built on the title item base
 * class. It has no variables or expressions, so it only gathers the four views and tracks the
 * pending flag. setVariable() rejects every id, and executeBindings() does nothing but clear the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class DateItemBinding extends TitleItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public DateItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private DateItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base arguments go in date, icon, subtitle, title order, so slot 4 (tv_date) becomes
        // dateView and slot 2 (tv_title) becomes titleView, matching sViewsWithIds below.
        super(bindingComponent, view, (ElmerioTextView)bindings[4], (ElmerioIcons)bindings[1], (ElmerioTextView)bindings[3], (ElmerioTextView)bindings[2]);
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

    public void invalidateAll() {
        synchronized(this){
            // Setting 1 makes hasPendingBindings() report true until the next pass clears the
            // flag.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
