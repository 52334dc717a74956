/*
 * Binds the registration web view layout, whose root is a FrameLayout. It places the swipe refresh
 * layout and web view into slots 1 and 2 and hands them to its superclass. There are no variables
 * or expressions, so the dirty flag only marks that a rebind is pending and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.elmerio.filahah.R;

public final class WebViewBinding4 extends SwipeRefreshWebViewBinding  {
    /**
     * Inflates standalone, with no parent and no attachment, and returns this concrete class.
     */
    public static WebViewBinding4 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_registration_web_view, null, false);
    }


    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Any nonzero value counts as pending; invalidateAll in the constructor sets it to 0x1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.swipe_refresh, 1);
        VIEWS_WITH_IDS.put(R.id.web_view, 2);
    }

    public WebViewBinding4(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private WebViewBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
              (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
              (com.elmerio.view.webVuw.ElmerioWebVuw) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
