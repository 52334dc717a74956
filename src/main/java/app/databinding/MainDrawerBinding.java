/*
 * Wires the drawer layout onto MainContentBinding. Six view ids map to slots 1 to 6, mapBindings()
 * fills a seven-slot array with the scrolling root at 0, and the constructor passes the typed
 * slots in the base's order. The only state it keeps is one dirty value, which invalidateAll()
 * sets to 1 and executeBindings() resets to 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.activities.mainActivity.views.ItemLogoutView;
import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;
import com.elmerio.filahah.R;

/**
 * The drawer binding has no variables, so executeBindings() only clears the flags and performs no view updates.
 */
public final class MainDrawerBinding extends MainContentBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, until the constructor's call to invalidateAll() replaces the value with 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.view_header, 1);
        VIEW_IDS.put(R.id.user_container, 2);
        VIEW_IDS.put(R.id.rv_user_items, 3);
        VIEW_IDS.put(R.id.rv_categories, 4);
        VIEW_IDS.put(R.id.view_logout, 5);
        VIEW_IDS.put(R.id.btn_close, 6);
    }

    public MainDrawerBinding(DataBindingComponent bindingComponent, View view) {
        // The count 7 is one more than the highest slot used (6).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private MainDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (categories) is passed before slot 3 (user items). Both are RecyclerView, so
        // swapping them compiles but exchanges the two lists.
        super(bindingComponent, view,
                (RecyclerView) bindings[4], (RecyclerView) bindings[3], (LinearLayout) bindings[2], (MainSliderHeaderView) bindings[1], (ItemLogoutView) bindings[5], (com.elmerio.widgets.ElmerioIcons) bindings[6]);
        ((NestedScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 1 is the only value this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so the method returns false for every id.
        return false;
    }
}
