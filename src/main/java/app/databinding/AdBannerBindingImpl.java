package app.databinding;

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
 * The ad banner binding has no variables and performs no view updates in b().
 */
public final class AdBannerBindingImpl extends AdBannerBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root CardView, which has no id entry.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.Id.main_view, 1);
        VIEW_IDS.put(R.Id.main_ad_container, 2);
        VIEW_IDS.put(R.Id.ad_container, 3);
        VIEW_IDS.put(R.Id.tv_ad_icon, 4);
        VIEW_IDS.put(R.Id.tv_ad_title, 5);
        VIEW_IDS.put(R.Id.btn_close_ad, 6);
        VIEW_IDS.put(R.Id.web_view, 7);
    }

    public AdBannerBindingImpl(androidx.databinding.e_2 bindingComponent, View view) {
        // The count 8 covers slots 0 to 7.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private AdBannerBindingImpl(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 becomes mainView, and slot 3 becomes adContainer.
        super(bindingComponent, view, (LinearLayout) bindings[3],
                (CardView) bindings[0], (ElmerioIcons) bindings[4], (ElmerioTextView) bindings[5],
                (ElmerioWebVuw) bindings[7]);
        // The close icon and the two inner layouts are only cast, not stored, so no field exposes
        // them.
        ElmerioIcons closeAdIcon = (ElmerioIcons) bindings[6];
        FrameLayout mainAdContainer = (FrameLayout) bindings[2];
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[1];
        this.mainView.setTag(null);
        view.setTag(R.Id.dataBinding, this);
        i();
    }

    @Override
    public final void b() { synchronized (this) { this.mDirtyFlags = 0L; } }
    @Override
    public final boolean g() { synchronized (this) {
        if (this.mDirtyFlags != 0L) { return true; }
        return false;
    } }
    @Override
    public final void i() {
        // The value 1 only marks the binding dirty. b() clears it without reading it.
        synchronized (this) { this.mDirtyFlags = 1L; }
        o(); }
    @Override
    public final boolean m(int localFieldId, Object variable, int variableId) { return false; }
}
