/*
 * Binds a section title above a radio group. The constructor maps the root and three views, passes
 * them to RadioGroupBinding, registers itself on the root and requests a first rebind. The only
 * dirty bit is set by invalidateAll. When executeBindings finds it, it applies a rounded
 * lighter_border background to tvSelectOptionName and nothing else, so later passes without
 * invalidateAll write nothing. mDirtyFlags is guarded by the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

import app.util.AppHelpers;

public final class SectionRadioGroupBinding extends RadioGroupBinding {

    /**
     * Slots 2 and 3 are found by ID. Slot 1, the view written in executeBindings, is filled by
     * mapBindings from its tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.tv_section, 2);
        sparseIntArray.put(R.id.radio_group, 3);
        sViewsWithIds = sparseIntArray;
    }

    public long mDirtyFlags;

    public SectionRadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SectionRadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The radio group comes from slot 3, the section text from 2, and slot 1 is the view later
        // reached as tvSelectOptionName.
        super(bindingComponent, root, (RadioGroup) bindings[3], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Clears the tag of the one view that executeBindings writes, after mapBindings has
        // located it.
        this.tvSelectOptionName.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the bits under the lock, so a new invalidateAll during the pass
            // schedules another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The same AppHelpers.applyRoundedBackground call as CommentBinding's status background,
        // but with 8.0f where that one passes 16.0f.
        if ((dirtyFlags & 1L) != 0L) {
            AppHelpers.applyRoundedBackground(this.tvSelectOptionName, ViewDataBinding.getColorFromResource(this.tvSelectOptionName, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1, the only bit executeBindings tests.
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
