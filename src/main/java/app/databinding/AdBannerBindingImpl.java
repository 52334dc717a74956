/*
 * Builds the ad banner binding from an inflated root view. The static table maps each view id to a
 * slot, mapBindings() fills an eight-slot array from it, and the private constructor hands the
 * typed slots to the base class. After that, the only state is one dirty value. invalidateAll()
 * sets it and requests a rebind, hasPendingBindings() reports it, and executeBindings() resets it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The ad banner binding has no variables and performs no view updates in executeBindings().
 */
public final class AdBannerBindingImpl extends AdBannerBinding {
    public static AdBannerBindingImpl inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_payment, null, false);
    }

    /**
     * Maps a layout view id to its index in the array that mapBindings() returns. Index 0 is the
     * root view, so the entries start at 1.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending even before the constructor's
     * invalidateAll() stores 1.
     */
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.main_view, 1);
        VIEW_IDS.put(R.id.main_ad_container, 2);
        VIEW_IDS.put(R.id.ad_container, 3);
        VIEW_IDS.put(R.id.tv_ad_icon, 4);
        VIEW_IDS.put(R.id.tv_ad_title, 5);
        VIEW_IDS.put(R.id.btn_close_ad, 6);
        VIEW_IDS.put(R.id.web_view, 7);
    }

    public AdBannerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 8 covers indexes 0 to 7: the root plus the seven ids in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private AdBannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes mainView. Slots 3, 4, 5 and 7 become adContainer, adIcon,
        // adTitle and webView, in the base constructor's parameter order.
        super(bindingComponent, view, (LinearLayout) bindings[3],
                (CardView) bindings[0], (ElmerioIcons) bindings[4], (ElmerioTextView) bindings[5],
                (ElmerioWebVuw) bindings[7]);
        ElmerioIcons closeAdIcon = (ElmerioIcons) bindings[6];
        FrameLayout mainAdContainer = (FrameLayout) bindings[2];
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[1];
        this.mainView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // Runs last, once every field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public final void executeBindings() { synchronized (this) { this.mDirtyFlags = 0L; } }
    @Override
    public final boolean hasPendingBindings() { synchronized (this) {
        // Any nonzero value counts as pending, including the initial -1.
        if (this.mDirtyFlags != 0L) { return true; }
        return false;
    } }
    @Override
    public final void invalidateAll() {
        // The value 1 only marks the binding dirty. executeBindings() clears it without reading it.
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind(); }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any variable set on this binding is reported as not
        // handled.
        return false;
    }
}
