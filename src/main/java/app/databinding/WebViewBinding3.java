/*
 * Binds a web view layout that has no bound variables. The constructor maps the root container and
 * the web view, passes both to WebViewBaseBinding, registers itself on the root and requests a
 * first rebind. A single dirty bit set by invalidateAll makes executeBindings apply a rounded
 * white background to the container. Passes without that bit write nothing. The bit is read and
 * written under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;

import app.util.AppHelpers;

public final class WebViewBinding3 extends WebViewBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Only the web view is found by ID, at slot 1.
        sparseIntArray.put(R.id.web_view, 1);
        sViewsWithIds = sparseIntArray;
    }

    public long mDirtyFlags;

    public WebViewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root container at 0 and the web view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WebViewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slot 0, the root, becomes container, and slot 1 becomes webView.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ElmerioWebVuw) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping. The root is also the view styled in
        // executeBindings.
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the bits under the lock, so a new invalidateAll during the pass is
            // not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Compared with the calls in CommentBinding and SectionRadioGroupBinding, this passes 0.0f
        // in the fifth argument and 16.0f in the sixth and seventh.
        if ((dirtyFlags & 1L) != 0L) {
            AppHelpers.applyRoundedBackground(this.container, ViewDataBinding.getColorFromResource(this.container, R.color.white), 0.0f, 0, 0.0f, 16.0f, 16.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit executeBindings tests.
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
