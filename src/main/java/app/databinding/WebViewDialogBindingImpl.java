/*
 * Maps the dialog layout onto its base. The web view and close icon ids take slots 1 and 2, the
 * root container is slot 0, and mapBindings() fills a three-slot array. With no variables, one
 * dirty value only marks whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;

public final class WebViewDialogBindingImpl extends WebViewDialogBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.web_view, 1);
        VIEW_IDS.put(R.id.btn_close, 2);
    }

    public WebViewDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two ids in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private WebViewDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go in the order close icon, container, web view, which is slots 2, 0 and 1,
        // not slot order.
        super(bindingComponent, view, (ElmerioIcons) bindings[2], (ConstraintLayout) bindings[0], (ElmerioWebVuw) bindings[1]);
        // container is the root view itself, so its tag is cleared before the binding is stored on
        // that same view.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() { synchronized (this) { this.mDirtyFlags = 0L; } }

    @Override
    public final boolean hasPendingBindings() { synchronized (this) {
        if (this.mDirtyFlags != 0L) { return true; }
        return false; } }

    @Override
    public final void invalidateAll() { synchronized (this) { this.mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so the method returns false for every id.
        return false;
    }
}
