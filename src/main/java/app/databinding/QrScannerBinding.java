/*
 * Holds the scanner screen's views for the BarcodeScannerBinding base: a flash button, a loading
 * overlay, the scanner view and a hint text. It has no variables, so a rebind only resets its
 * dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.filahah.R;

public final class QrScannerBinding extends BarcodeScannerBinding  {

    /**
     * Slots 1 to 3 are located by these ids; slot 0 is the root, passed to the base as the loading
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.tv_focus_to_read_qr_code, 2);
        sViewsWithIds.put(R.id.btn_flash, 3);
    }

    public QrScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private QrScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.elmerio.widgets.ElmerioIcons) bindings[3]
            , (com.elmerio.view.ConstraintLoadingView) bindings[0]
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[1]
            , (com.elmerio.widgets.ElmerioTextView) bindings[2]
            );
        // Only the loading view in slot 0 was found by tag, so only its tag is cleared.
        this.loadingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings return true until the next executeBindings clears the
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
