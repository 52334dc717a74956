/*
 * Binds a sorting tab bar, handing its sorting container, tab view, icon and label to the base
 * binding without binding any variable. setVariable rejects every id and executeBindings only
 * clears the dirty flag, so a pass writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class SortingTabBinding extends TabBarBaseBinding {

    /**
     * Maps the four ids to slots 1 to 4 of a five-slot array; slot 0 is the root ConstraintLayout,
     * found by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        SortingTabBinding.sViewsWithIds.put(R.id.sorting_view, 1);
        SortingTabBinding.sViewsWithIds.put(R.id.tv_sorting, 2);
        SortingTabBinding.sViewsWithIds.put(R.id.tv_icon, 3);
        SortingTabBinding.sViewsWithIds.put(R.id.tab_view, 4);
    }

    public SortingTabBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SortingTabBinding.sViewsWithIds));
    }

    private SortingTabBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // Arguments are taken out of slot order: the container at slot 1, the tab view at 4, the
        // icon at 3 and the label at 2.
        super(bindingComponent, view, (ConstraintLayout)mapBindings[1], (TabView)mapBindings[4], (ElmerioIcons)mapBindings[3], (ElmerioTextView)mapBindings[2]);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the only kind of pending pass, which executeBindings clears.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
