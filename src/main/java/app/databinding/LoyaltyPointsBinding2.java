/*
 * Binds the loyalty points block, whose only bound work is giving the count text a rounded,
 * stroked background with fixed values. It takes no variables and observes nothing. As a result,
 * mDirtyFlags is 1 after construction or invalidateAll() and 0 after executeBindings(). The
 * background is therefore applied once per full rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppHelpers;
import a0.ViewUtils;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class LoyaltyPointsBinding2 extends LoyaltyPointsBaseBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The icon and subtitle are found by id and land in slots 2 and 3. Slot 0 is the root
        // ConstraintLayout and slot 1 the count text, which gets the bound background.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_loyalty_icon, 2);
        sViewsWithIds.put(R.id.tv_loyalty_point, 3);
    }

    public LoyaltyPointsBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings( component, root, 4, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private LoyaltyPointsBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ElmerioTextView) bindings[1],(ElmerioIcons) bindings[2],(ElmerioTextView) bindings[3],(ConstraintLayout) bindings[0]);

        this.mDirtyFlags = -1L;
        this.titleView.setTag( null);
        this.pointsLayout.setTag( null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is the only bit this class sets, so this branch runs on every pass that follows
        // construction or invalidateAll().
        if ((dirtyFlags & 1) != 0) {

            Integer backgroundColor =0;
            float strokeWidth = 1.5f;
            Integer strokeColor = ViewUtils.getDefaultValue();
            Float topEndRadius = 8f;
            Float bottomStartRadius = 0f;
            Float bottomEndRadius = 0f;
            int progress = 0;

            // Every argument is fixed in this method, so repeated passes give the same result.
            AppHelpers.applyRoundedBackground(titleView,backgroundColor ,
                    strokeWidth,
                    strokeColor,
                    topEndRadius,
                    bottomStartRadius,
                    bottomEndRadius,
                    progress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Check if there is any dirty variable and if not return false;
        // If there is dirty variable, the return true
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
