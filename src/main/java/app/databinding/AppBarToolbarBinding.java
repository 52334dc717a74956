/*
 * Binds an app bar and toolbar layout that has no bound variables. The constructor maps the root
 * and three views by ID, passes the three views to AppBarBinding, registers itself on the root and
 * requests a first rebind. One dirty bit records a pending pass, which executeBindings clears
 * without writing to any view. All access to mDirtyFlags is synchronized on the instance.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class AppBarToolbarBinding extends AppBarBinding {

    /**
     * Slots 1 to 3 go to views found by ID, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.tv_tile, 3);
        sViewsWithIds = sparseIntArray;
    }

    public long mDirtyFlags;

    public AppBarToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three IDs in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppBarToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The app bar comes from slot 1, the toolbar from 2 and the title from 3, in that argument
        // order.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (ElmerioTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 placeholder with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
