/*
 * Binds a layout holding a DateView and a TimeView by locating them through VIEW_ID_MAP and
 * passing them to DateTimeInputBinding. There are no variables or expressions, so invalidateAll
 * sets one flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;

public final class DateTimeInputBinding2 extends DateTimeInputBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseArray = new SparseIntArray();
        // Slot 1 holds the date view and slot 2 the time view. Slot 0, the root LinearLayout, is
        // found without an ID entry, which is why the array size below is 3.
        sparseArray.put(R.id.date_view, 1);
        (VIEW_ID_MAP = sparseArray).put(R.id.time_view, 2);
    }

    public DateTimeInputBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, DateTimeInputBinding2.VIEW_ID_MAP));
    }

    private DateTimeInputBinding2(final DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view, (DateView) bindings[1], (TimeView) bindings[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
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
        // This layout declares no variables, so every id is refused.
        return false;
    }
}
