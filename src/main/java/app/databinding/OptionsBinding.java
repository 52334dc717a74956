/*
 * Concrete binding for an options list screen with an included view_cart_total layout, a recycler
 * view and a progress container, which forwards localized words into its toolbar binding.
 * setLanguageWords, a change reported by the toolbar binding, or invalidateAll each set a bit and
 * request a rebind. executeBindings snapshots and clears the bits, passes the words on only for
 * the words or invalidate bit, and always lets the toolbar run its own pending bindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;

public final class OptionsBinding extends StoreListBinding {
    /**
     * Five slots: the included view_cart_total inside the LinearLayout in slot 1 gets its binding
     * in slot 2, rv_options is slot 3 and progressParContainer is slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 toolbar binding changed, 0x2 words set, 0x4 full invalidate.
     */
    public long mDirtyFlags;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[] { "view_cart_total" }, new int[] { 2 }, new int[] { R.layout.view_cart_total });
        (sViewsWithIds = new SparseIntArray()).put(R.id.rv_options, 3);
        OptionsBinding.sViewsWithIds.put(R.id.progressParContainer, 4);
    }
    
    public OptionsBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, OptionsBinding.sIncludes, OptionsBinding.sViewsWithIds));
    }
    
    private OptionsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (LanguageWordsBaseBinding)array[2], (FrameLayout)array[4], (RecyclerView)array[3], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        final ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        final LinearLayout linearLayout = (LinearLayout)array[1];
        linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LanguageWords languageWords = this.languageWords;
        // 0x6 covers the words and invalidate bits, so a toolbar change alone (0x1) does not
        // resend the words. invalidateAll leaves flags at 0x4, 0x4 & 0x6 is nonzero, and the
        // toolbar receives the current words, even when they are null.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.toolbar.setWords(languageWords);
        }
        executeBindingsOn(this.toolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included toolbar has any.
        return this.toolbar.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        final LanguageWordsBaseBinding languageWordsBaseBinding = (LanguageWordsBaseBinding)object;
        // Only a whole-object change (fieldId 0) from local field 0 sets the toolbar bit;
        // returning true requests a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }
    
    @Override
    public final void setLanguageWords(final LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ID 4 matches the property ID notified in setLanguageWords; other IDs return
        // false.
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
