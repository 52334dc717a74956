/*
 * Maps a three-view row onto its base. The start icon, name and end icon ids take slots 1 to 3,
 * mapBindings() fills a four-slot array with the root at 0, and the constructor passes slots 3, 2
 * and 1 so that the end icon comes first. With no variables, the dirty value only marks whether a
 * rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class ListItemIconTextBindingImpl extends ListItemIconTextBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, so the binding reads as pending until the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_start_icon, 1);
        VIEW_IDS.put(R.id.tv_name, 2);
        VIEW_IDS.put(R.id.tv_end_icon, 3);
    }

    public ListItemIconTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 plus the three ids in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private ListItemIconTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (end icon) comes before slot 1 (start icon) to match the base parameters. Both
        // are ElmerioIcons, so swapping them compiles but exchanges the icons.
        super(bindingComponent, view, (ElmerioIcons) bindings[3], (ElmerioTextView) bindings[2], (ElmerioIcons) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() { synchronized (this) { this.mDirtyFlags = 0L; } }
    @Override
    public final boolean hasPendingBindings() { synchronized (this) {
        if (this.mDirtyFlags != 0L) { return true; }
        return false; }}
    @Override
    public final void invalidateAll() {
        // Assigns 1 and then calls requestRebind(). hasPendingBindings() then reports true until executeBindings() clears the flags.
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind(); }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so the method returns false for every id.
        return false;
    }
}
